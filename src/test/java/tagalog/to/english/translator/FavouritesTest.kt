/*
 * Exercises the favourites screen. starred() saves each word from the main screen by typing it,
 * picking the first match and pressing the star toggle, then opens Favourites from the star
 * button. The tests read the listed rows, tap one to show and speak its translation, delete one by
 * long press, and repeat the check in the reversed direction.
 */
package tagalog.to.english.translator

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class FavouritesTest : AppTestBase() {
    private fun starred(vararg words: String): Favourites {
        val a = start()
        for (word in words) {
            a.type(word)
            a.listView().tap(0)
            a.starcheck!!.performClick()
        }
        a.star!!.performClick()
        return opened(a)
    }

    @Test
    fun savedWordsAreListedShownAndSpoken() {
        val f = starred("bread", "house")
        assertEquals(listOf("bread", "house"), f.listview!!.rows())
        f.listview!!.tap(1)
        // Row 1 is "house", the second word starred, so its Bulgarian translation is shown.
        assertEquals("къща", f.dub!!.text.toString())
        assertEquals("къща", spoken(f.t1))
        assertEquals("bg", language(f.t1))
        f.cancel1!!.performClick()
        assertEquals("", f.dub!!.text.toString())
    }

    @Test
    fun longPressDeletesAndReloads() {
        val f = starred("bread", "house")
        val list = f.listview!!
        // Calls the long-click listener directly; position 0 is "bread", so only "house" is left
        // after the reload.
        list.onItemLongClickListener.onItemLongClick(list, null, 0, 0)
        assertEquals("Deleted from favorites", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("house"), f.listview!!.rows())
        f.del!!.performClick()
        assertEquals("Long press on the Word to delete it",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun theReversedDirectionListsItsOwnSide() {
        // Set before start() so the screens open in the Bulgarian-to-English direction.
        MainActivity.lang = "eng"
        val f = starred("кни")
        assertEquals(listOf("книга"), f.listview!!.rows())
        f.listview!!.tap(0)
        assertEquals("book", f.dub!!.text.toString())
        assertEquals("en", language(f.t1))
    }
}
