/*
 * Drives the main screen as a user would: start() launches it, type() fills the search field and
 * waits for the filtered rows, and taps, clicks and reads of its fields check the results. The
 * tests cover the language pair taken from the app ID, the copied dictionary, case-insensitive
 * search, showing and speaking a picked translation, the reverse button, the clear buttons and
 * saving favourites with the star toggle. favourites() reads the saved words straight from the
 * database, so these checks do not go through the Favourites screen.
 */
package tagalog.to.english.translator

import android.view.View
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import tagalog.to.english.translator.database.DatabaseHelper

class MainScreenTest : AppTestBase() {
    private fun favourites(a: MainActivity) = DatabaseHelper(a).getData1("normalized", "bulgarian")

    @Test
    fun startTakesThePairFromTheAppIdAndCopiesTheDictionary() {
        val a = start()
        assertEquals(Lifecycle.State.RESUMED, a.lifecycle.currentState)
        assertEquals(listOf("normalized", "en", "bulgarian", "bg"), listOf(
            MainActivity.Fromlanguage, MainActivity.Fromlanguagecode, MainActivity.Tolanguage, MainActivity.Tolanguagecode))
        assertTrue(a.getDatabasePath("en_es.sqlite").exists())
        // Twenty rows are loaded from the copied database before anything is typed.
        assertEquals(20, a.mProductList!!.size)
        assertTrue(a.rev!!.hasOnClickListeners() && a.starcheck!!.hasOnClickListeners())
        // For the ID "english.to.marathi.translator" the expected result is the from name, from
        // code, to name and to code joined by '|'.
        assertEquals("normalized|en|marathi|mr", getcodes("english.to.marathi.translator"))
    }

    @Test
    fun typingListsTheEntriesContainingTheTextInAnyCase() {
        val a = start()
        // Upper-case "CA" still matches "cat" and "car", and count shows the list holds exactly
        // these two rows.
        a.type("CA")
        assertEquals(listOf("cat", "car"), a.listView().rows())
        assertEquals(2, a.listView().count)
        a.type("good")
        assertEquals(listOf("good morning"), a.listView().rows())
        assertEquals(View.VISIBLE, a.starcheck!!.visibility)
        // Emptying the field hides the star toggle and resets it to the empty star.
        a.inputSearch!!.setText("")
        assertEquals(View.INVISIBLE, a.starcheck!!.visibility)
        assertEquals(R.drawable.star_empty, star(a.starcheck!!))
    }

    @Test
    fun pickingARowShowsAndSpeaksTheTranslation() {
        val a = start()
        for ((word, translation) in listOf("dog" to "куче", "thank" to "благодаря")) {
            a.type(word)
            a.listView().tap(0)
            assertEquals(translation, a.dub!!.text.toString())
            assertEquals(translation, spoken(a.t1))
            assertEquals("bg", language(a.t1))
            // The tag records which star drawable is shown; a word not yet saved carries
            // star_empty.
            assertEquals(R.drawable.star_empty, a.starcheck!!.tag)
        }
        // Picking a row writes the whole entry into the search field, so the last pick turns
        // "thank" into "thank you".
        assertEquals("thank you", a.inputSearch!!.text.toString())
    }

    @Test
    fun musicSpeaksWhatDubShowsAgain() {
        val a = start()
        a.type("milk")
        a.listView().tap(0)
        // Dub is edited by hand so the check shows that music speaks the field's current text, not
        // the picked row's.
        a.dub!!.text = "мляко и хляб"
        a.music!!.performClick()
        assertEquals("мляко и хляб", spoken(a.t1))
        assertEquals("bg", language(a.t1))
    }

    @Test
    fun reverseNamesTheDirectionAndTheListFollowsIt() {
        val a = start()
        a.rev!!.performClick()
        // After one press the direction is Bulgarian to English: an upper-case Cyrillic query
        // finds "котка", and its translation is spoken with an English voice.
        assertEquals("bulgarian to english selected", ShadowToast.getTextOfLatestToast())
        a.type("КОТ")
        assertEquals(listOf("котка"), a.listView().rows())
        a.listView().tap(0)
        assertEquals("cat", a.dub!!.text.toString())
        assertEquals("cat", spoken(a.t1))
        assertEquals("en", language(a.t1))
        a.rev!!.performClick()
        assertEquals("english to bulgarian selected", ShadowToast.getTextOfLatestToast())
        // After the second press the same text yields the single row "кот" instead of "котка".
        a.type("кот")
        assertEquals(listOf("кот"), a.listView().rows())
    }

    @Test
    fun clearButtonsEmptyTheFieldAndTheTranslation() {
        val a = start()
        a.type("sun")
        a.listView().tap(0)
        // Starring first shows that cancel1 resets the filled star as well as the translation.
        a.starcheck!!.performClick()
        a.cancel2!!.performClick()
        assertEquals("", a.inputSearch!!.text.toString())
        a.cancel1!!.performClick()
        assertEquals("", a.dub!!.text.toString())
        assertEquals(R.drawable.star_empty, star(a.starcheck!!))
    }

    @Test
    fun starcheckSavesAndDeletesFavourites() {
        val a = start()
        for (word in listOf("apple", "tree")) {
            a.type(word)
            a.listView().tap(0)
            a.starcheck!!.performClick()
            assertEquals("Saved to favourites", ShadowToast.getTextOfLatestToast())
            assertEquals(R.drawable.star_fill, star(a.starcheck!!))
        }
        // Both saved words come back from the database in the order they were starred.
        assertEquals(listOf("apple", "tree"), favourites(a))
        // The star now belongs to "tree", the last word picked, so only that word is deleted.
        a.starcheck!!.performClick()
        assertEquals("Deleted from favourites", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("apple"), favourites(a))
        assertEquals(R.drawable.star_empty, star(a.starcheck!!))
    }

    @Test
    fun aWordAlreadyStarredShowsAFilledStar() {
        val a = start()
        a.type("moon")
        a.listView().tap(0)
        a.starcheck!!.performClick()
        a.type("book")
        a.listView().tap(0)
        // A different word shows an empty star; picking "moon" again through "moo" finds it saved,
        // with both the tag and the background filled.
        assertEquals(R.drawable.star_empty, a.starcheck!!.tag)
        a.type("moo")
        a.listView().tap(0)
        assertEquals(R.drawable.star_fill, a.starcheck!!.tag)
        assertEquals(R.drawable.star_fill, star(a.starcheck!!))
    }
}
