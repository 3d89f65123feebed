/*
 * Walks the phrasebook screens: the main screen's search button opens Search, a tapped category
 * opens Conversations, and a tapped subcategory opens Sentence, each brought up by opened() from
 * the intent its parent started. sentence(category, subcategory) takes that path by grid
 * positions. The tests check each level's rows and titles, that a picked phrase is shown, spoken,
 * and saved or deleted with the star toggle, and that the star button opens Favourites.
 */
package tagalog.to.english.translator

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tagalog.to.english.translator.database.DatabaseHelper

class PhrasebookTest : AppTestBase() {
    private fun search(): Search {
        val a = start()
        a.search!!.performClick()
        return opened(a)
    }

    private fun sentence(category: Int, subcategory: Int): Sentence {
        val s = search()
        s.gridview!!.tap(category)
        val c = opened<Conversations>(s)
        c.gridview!!.tap(subcategory)
        return opened(c)
    }

    @Test
    fun categoriesOpenTheirSubcategoriesAndThoseTheirOwnPhrases() {
        val s = search()
        assertEquals(listOf("Greetings", "Travel", "Food"), s.gridview!!.rows())
        s.gridview!!.tap(1)
        val c = opened<Conversations>(s)
        assertEquals("Travel", c.title!!.text.toString())
        assertEquals(listOf("At the hotel", "Directions"), c.gridview!!.rows())
        c.gridview!!.tap(1)
        val t = opened<Sentence>(c)
        assertEquals("Directions", t.titleView!!.text.toString())
        assertEquals(listOf("Where is the station?", "Turn left", "Turn right", "Go straight ahead"),
            t.listview!!.rows())
        // sentence(0, 1) picks the second subcategory of Greetings, whose phrases differ from
        // those of Travel's Directions.
        assertEquals(listOf("Thank you", "Please", "Excuse me", "You are welcome"),
            sentence(0, 1).listview!!.rows())
    }

    @Test
    fun aPhraseIsShownSpokenAndStarred() {
        val t = sentence(2, 0)
        // Pressed before any phrase is picked, the star saves nothing, as the empty read-back
        // shows.
        t.starcheck!!.performClick()
        assertEquals(emptyList<String>(), DatabaseHelper(t).getData1("normalized", "bulgarian"))
        t.listview!!.tap(1)
        assertEquals("Сметката, моля", t.dub!!.text.toString())
        assertEquals("Сметката, моля", spoken(t.t1))
        assertEquals("bg", language(t.t1))
        assertEquals(R.drawable.star_empty, t.starcheck!!.tag)
        t.starcheck!!.performClick()
        assertEquals("Saved to favourites", ShadowToast.getTextOfLatestToast())
        // The phrase's English side is saved, not the Bulgarian text shown in dub.
        assertEquals(listOf("The bill, please"), DatabaseHelper(t).getData1("normalized", "bulgarian"))
        // Picking the same phrase again shows the filled star, so the next press deletes instead
        // of saving.
        t.listview!!.tap(1)
        assertEquals(R.drawable.star_fill, star(t.starcheck!!))
        t.starcheck!!.performClick()
        assertEquals("Deleted from favourites", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), DatabaseHelper(t).getData1("normalized", "bulgarian"))
    }

    @Test
    fun musicRepeatsCancelClearsAndStarOpensFavourites() {
        val t = sentence(0, 0)
        t.listview!!.tap(2)
        // Clearing the text the tap spoke means the check below can only see what music spoke.
        shadowOf(t.t1).clearLastSpokenText()
        t.music!!.performClick()
        assertEquals("Довиждане", spoken(t.t1))
        t.cancel1!!.performClick()
        assertEquals("", t.dub!!.text.toString())
        t.star!!.performClick()
        opened<Favourites>(t)
    }
}
