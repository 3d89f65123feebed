/*
 * Maps an application id string to a display name and to a language-pair code string, and keeps
 * the results in a singleton that computes them once. The object globalclass holds an id in appid
 * and, when the object is first used, passes it through getappname and getcodes to fill APP_NAME
 * and getcode. Both lookups compare the id against fixed strings in turn and return the first
 * match, or an empty string when nothing matches.
 */
package tagalog.to.english.translator

import android.app.Activity

object globalclass : Activity() {

    /**
     * Properties are initialised in declaration order, so appid is set before the two lines below
     * read it; assigning appid later does not recompute APP_NAME or getcode.
     */
    var appid = "english.to.bulgarian.translator"
    /**
     * getappname recognises only the tagalog id, so with appid as written this lookup finds no
     * match and APP_NAME is the empty string.
     */
    var APP_NAME = getappname(appid)
    /**
     * For the current appid this resolves to normalized|en|bulgarian|bg.
     */
    var getcode = getcodes(appid)
}

/**
 * Exactly one id is recognised here; any other input, including an empty string, gives the empty
 * string.
 */
public fun getappname(appid:String): String {
    if(appid=="tagalog.to.english.translator"){
        return "tagalog to english"
    }
     return ""
}

 /**
  * Each result has four fields separated by '|': the source language label and code, then the
  * target label and code, with the English side labelled normalized; for example
  * spanish.to.english.translator gives spanish|es|normalized|en, with English second.
  */
 public fun getcodes(appname:String): String {
     // Checks run top to bottom with exact, case-sensitive == comparison, and each id appears
     // once, so reordering the checks does not change any result.
     if(appname=="english.to.bulgarian.translator"){
         return "normalized|en|bulgarian|bg"
     }
     if(appname=="english.to.polish.translator"){
         return "normalized|en|polish|pl"
     }
     if(appname=="english.to.albanian.translator"){
         return "normalized|en|albanian|sq"
     }
     if(appname=="english.to.hungarian.translator"){
         return "normalized|en|hungarian|hu"
     }
     if(appname=="latin.to.english.translator"){
         return "latin|la|normalized|en"
     }
     if(appname=="spanish.to.english.translator"){
         return "spanish|es|normalized|en"
     }
     if(appname=="german.to.english.translator"){
         return "german|de|normalized|en"
     }
     if(appname=="english.to.spanish.translator"){
         return "normalized|en|spanish|es"
     }
     if(appname=="english.to.urdu.translator"){
         return "normalized|en|urdu|ur"
     }
     if(appname=="swahili.to.english.translator"){
         return "swahili|sw|normalized|en"
     }
     if(appname=="english.to.bengali.translator"){
         return "normalized|en|bengali|bn"
     }
     if(appname=="english.to.malayalam.translator"){
         return "normalized|en|malayalam|ml"
     }
     if(appname=="english.to.tamil.translator"){
         return "normalized|en|tamil|ta"
     }
     if(appname=="korean.to.english.translator"){
         return "korean|ko|normalized|en"
     }
     if(appname=="english.to.creole.translator"){
         return "normalized|en|creole|ht"
     }
     if(appname=="english.to.irish.translator"){
         return "normalized|en|irish|ga"
     }
     if(appname=="english.to.russian.translator"){
         return "normalized|en|russian|ru"
     }
     if(appname=="czech.to.english.translator"){
         return "czech|cs|normalized|en"
     }
     if(appname=="english.to.esperanto.translator"){
         return "normalized|en|esperanto|eo"
     }
     if(appname=="dutch.to.english.translator"){
         return "dutch|nl|normalized|en"
     }
     if(appname=="english.to.serbian.translator"){
         return "normalized|en|serbian|sr"
     }
     if(appname=="english.to.armenian.translator"){
         return "normalized|en|armenian|hy"
     }
     if(appname=="turkish.to.english.translator"){
         return "turkish|tr|normalized|en"
     }
     if(appname=="english.to.thai.translator"){
         return "normalized|en|thai|th"
     }
     if(appname=="english.to.vietnamese.translator"){
         return "normalized|en|vietnamese|vi"
     }
     if(appname=="tagalog.to.english.translator"){
         return "tagalog|tl|normalized|en"
     }
     if(appname=="english.to.ukrainian.translator"){
         return "normalized|en|ukrainian|uk"
     }
     if(appname=="french.to.english.translator"){
         return "french|fr|normalized|en"
     }
     if(appname=="english.to.chinese.translator"){
         return "normalized|en|chinese|zh"
     }
     if(appname=="english.to.hebrew.translator"){
         return "normalized|en|hebrew|he"
     }
     if(appname=="english.to.greek.translator"){
         return "normalized|en|greek|el"
     }
     if(appname=="english.to.lithuanian.translator"){
         return "normalized|en|lithuanian|lt"
     }
     if(appname=="english.to.marathi.translator"){
         return "normalized|en|marathi|mr"
     }
     if(appname=="indonesian.to.english.translator"){
         return "indonesian|id|normalized|en"
     }
     if(appname=="english.to.yiddish.translator"){
         return "normalized|en|yiddish|yi"
     }
     if(appname=="english.to.portuguese.translator"){
         return "normalized|en|portuguese|pt"
     }
     if(appname=="english.to.romanian.translator"){
         return "normalized|en|romanian|ro"
     }
     if(appname=="english.to.arabic.translator"){
         return "normalized|en|arabic|ar"
     }
     if(appname=="english.to.nepali.translator"){
         return "normalized|en|nepali|ne"
     }
     if(appname=="english.to.norwegian.translator"){
         return "normalized|en|norwegian|no"
     }
     if(appname=="english.to.punjabi.translator"){
         return "normalized|en|punjabi|pa"
     }
     if(appname=="bosnian.to.english.translator"){
         return "bosnian|bs|normalized|en"
     }
     if(appname=="english.to.persian.translator"){
         return "normalized|en|persian|fa"
     }
     if(appname=="english.to.kannada.translator"){
         return "normalized|en|kannada|kn"
     }
     if(appname=="english.to.telugu.translator"){
         return "normalized|en|telugu|te"
     }
     if(appname=="english.to.amharic.translator"){
         return "normalized|en|amharic|am"
     }
     if(appname=="english.to.italian.translator"){
         return "normalized|en|italian|it"
     }
     if(appname=="english.to.finnish.translator"){
         return "normalized|en|finnish|fi"
     }
     if(appname=="english.to.welsh.translator"){
         return "normalized|en|welsh|cy"
     }
     if(appname=="english.to.japanese.translator"){
         return "normalized|en|japanese|ja"
     }
     if(appname=="croatian.to.english.translator"){
         return "croatian|hr|normalized|en"
     }
     if(appname=="english.to.slovak.translator"){
         return "normalized|en|slovak|sk"
     }
     if(appname=="english.to.gujarati.translator"){
         return "normalized|en|gujarati|gu"
     }
     if(appname=="english.to.swedish.translator"){
         return "normalized|en|swedish|sv"
     }
     if(appname=="danish.to.english.translator"){
         return "danish|da|normalized|en"
     }
     if(appname=="english.to.hindi.translate"){
         return "normalized|en|hindi|hi"
     }
    // Unknown ids fall through to the empty string instead of raising an error, so callers must
    // treat an empty result as no match; null cannot arrive because the parameter is a non-null
    // String.
    return ""
}
