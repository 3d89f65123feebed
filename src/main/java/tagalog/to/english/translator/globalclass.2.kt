package tagalog.to.english.translator

import android.app.Activity

/**
 * Both values are computed from appid once, on first access to this object.
 */
object globalclass : Activity() {

    var appid = "english.to.bulgarian.translator"
    var APP_NAME = getappname(appid)
    /**
     * Holds "from|fromCode|to|toCode", which Sentence splits.
     */
    var Getcode = getcodes(appid)
}
