package tagalog.to.english.translator

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tagalog.to.english.translator.adapter.ListProductAdapter

/** Starts the app as its launcher does and reads its screens as a person would. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    @Before
    fun defaultDirection() {
        // the direction lives in a companion object, which outlasts one test
        MainActivity.lang = "spa"
        ListProductAdapter.mProductList1 = null
    }

    fun start(): MainActivity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(BuildConfig.APPLICATION_ID)
        val found = RuntimeEnvironment.getApplication().packageManager
            .queryIntentActivities(launch, 0).single().activityInfo
        assertEquals(MainActivity::class.java.name, found.name)
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, for work that another thread hands back. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(5)
        }
    }

    /** Types into the search field and waits for the filter to publish its rows. */
    fun MainActivity.type(text: String) {
        val before = ListProductAdapter.mProductList1
        inputSearch!!.setText(text)
        waitFor { ListProductAdapter.mProductList1 !== before }
    }

    /** The main screen's list of matches. */
    fun MainActivity.listView(): ListView = findViewById(R.id.listview_product)!!

    fun AdapterView<*>.tap(position: Int) {
        performItemClick(null, position, 0)
        idle()
    }

    /** The words that the rows of a list or grid show, blank rows left out. */
    fun AdapterView<*>.rows(): List<String> =
        (0 until adapter.count).flatMap { texts(adapter.getView(it, null, this)) }.filter { it.isNotEmpty() }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun spoken(tts: TextToSpeech?): String? = shadowOf(tts).lastSpokenText

    fun language(tts: TextToSpeech?): String = shadowOf(tts).currentLanguage.language

    fun star(view: View): Int = shadowOf(view.background).createdFromResId

    /** The activity that [from] started last, brought up as the system would. */
    inline fun <reified T : Activity> opened(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }
}
