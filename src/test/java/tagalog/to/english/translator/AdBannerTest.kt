/*
 * Checks the banner fragment's ad wiring: once the fragment is up the banner has a listener, and
 * the failed load, delivered later on the main looper, hides it. A failure heard after the
 * fragment is removed leaves no view to change.
 */
package tagalog.to.english.translator

import android.view.View
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class AdBannerTest : AppTestBase() {
    @Test
    fun consentLoadsTheBannerWhichIsHiddenAfterTheLoadFails() {
        val a = start()
        val fragment = a.supportFragmentManager.findFragmentById(R.id.fragment) as AdMobFragment
        val banner = fragment.requireView().findViewById<AdView>(R.id.ad_view)!!
        assertNotNull(banner.adListener)
        // Runs the main looper so the posted load failure reaches the listener.
        idle()
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun aLoadFailureHeardAfterTheBannerClosedIsIgnored() {
        val a = start()
        val fragment = a.supportFragmentManager.findFragmentById(R.id.fragment)!!
        val banner = fragment.requireView().findViewById<AdView>(R.id.ad_view)!!
        a.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        // The fragment is already removed, so this call only has to return without throwing.
        banner.adListener!!.onAdFailedToLoad(LoadAdError(2, "late"))
        assertNull(fragment.view)
    }
}
