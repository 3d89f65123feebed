/*
 * Tests lookups of words missing from the dictionary against the local translation server, which
 * each test starts on a free port and names to the app through the translate.url property. Typing
 * such a word lists it alone, and tapping it gets the answer back on another thread, so the tests
 * use waitFor to run the main looper until the result shows. They check that a found translation
 * is shown, spoken and stored for later searches, that a "not found" status or a malformed reply
 * changes nothing, and that without a network a dialog asks for one.
 */
package tagalog.to.english.translator

import android.content.Context
import android.net.ConnectivityManager
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import tagalog.to.english.translator.adapter.ListProductAdapter
import java.util.concurrent.atomic.AtomicInteger
import translateserver.TranslateServer

class OnlineLookupTest : AppTestBase() {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = TranslateServer.start(0)
        // pointAt can later switch the app to another context on the same server.
        pointAt("/registration.svc/translate")
    }

    private fun pointAt(path: String) =
        System.setProperty("translate.url", "http://127.0.0.1:${server.address.port}$path")

    @After
    fun stopServer() {
        // The property is process-wide, so clearing it keeps this server's address out of tests
        // that run later.
        System.clearProperty("translate.url")
        server.stop(0)
    }

    @Test
    fun anUnknownWordIsTranslatedSpokenAndStored() {
        val a = start()
        a.type("window")
        assertEquals(listOf("window"), a.listView().rows())
        // The row shows the typed word, while the list's single entry is named "abc".
        assertEquals("abc", ListProductAdapter.mProductList1!!.single().name)
        a.listView().tap(0)
        waitFor { a.dub!!.text.toString() == "прозорец" }
        assertEquals("прозорец", spoken(a.t1))
        a.type("wind")
        // Searching "wind" after the lookup finds the stored entry, now named with the Bulgarian
        // translation.
        assertEquals("прозорец", ListProductAdapter.mProductList1!!.single().name)
    }

    @Test
    fun anUnknownBulgarianWordIsTranslatedInTheReversedDirection() {
        val a = start()
        a.rev!!.performClick()
        a.type("река")
        assertEquals(listOf("река"), a.listView().rows())
        a.listView().tap(0)
        waitFor { a.dub!!.text.toString() == "river" }
        assertEquals("river", spoken(a.t1))
        a.type("рек")
        // In the reversed direction the stored translation becomes the entry's description.
        assertEquals("river", ListProductAdapter.mProductList1!!.single().description)
    }

    @Test
    fun aWordTheServerLacksChangesNothing() {
        val a = start()
        a.type("qwerty")
        a.listView().tap(0)
        // The extra idle() lets work posted to the main looper after status is set run before the
        // checks.
        waitFor { a.status != null }
        idle()
        assertEquals("not found", a.status)
        assertEquals("", a.dub!!.text.toString())
        a.type("qwerty")
        // A not-found reply stores nothing: searching the word again gives back the entry named
        // "abc".
        assertEquals("abc", ListProductAdapter.mProductList1!!.single().name)
    }

    @Test
    fun aReplyWithoutATranslationChangesNothing() {
        // The first reply has a translateResult without status or translatedtext, the second is
        // not JSON; each is served once, in order.
        val replies = listOf("""{"translateResult":"[]"}""", "Service Unavailable")
        val served = AtomicInteger()
        server.createContext("/odd") { exchange ->
            val bytes = replies[served.getAndIncrement()].toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Throwables left uncaught on any thread are collected instead of ending the run, so a
        // crash on the request thread fails the last assertion.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val a = start()
            a.type("window")
            a.listView().tap(0)
            waitFor { a.dub!!.text.toString() == "прозорец" }
            pointAt("/odd")
            for (i in replies.indices) {
                a.type("chair")
                a.listView().tap(0)
                // Waits only until reply i has been served, since neither reply changes what the
                // screen shows.
                waitFor { served.get() > i }
            }
            pointAt("/registration.svc/translate")
            a.type("qwerty")
            a.listView().tap(0)
            waitFor { a.status == "not found" }
            // Dub still holds the first translation: neither odd reply nor the not-found one
            // replaced it.
            assertEquals("прозорец", a.dub!!.text.toString())
            a.type("chair")
            assertEquals("abc", ListProductAdapter.mProductList1!!.single().name)
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            // Restores the previous handler even when an assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun withoutANetworkTheDialogAsksForIt() {
        val a = start()
        val cm = a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        a.type("window")
        a.listView().tap(0)
        assertEquals("Turn ON the Internet Connection on your Smartphone to search for the new Word!",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // Status stays null, so no reply was handled.
        assertNull(a.status)
    }
}
