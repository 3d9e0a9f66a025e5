/*
 * Robolectric tests for the ad strip in the main activity, steered by the stub.ads.source system
 * property, which each test sets before launch and the @After hook restores. shown() reports which
 * ad view inside LinearLayoutAds is visible, in the order admobView, adFitView, adHouse. One test
 * checks the house banner's click path; the other checks the timed fallback from the first source
 * down to the house banner.
 */
package melbeto.subway

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import melbeto.subway.ads.ApiGetClickAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Captured when the test instance is built, so reset can restore the prior value or clear the
     * property if there was none.
     */
    val before: String? = System.getProperty("stub.ads.source")

    @After
    fun reset() { if (before == null) System.clearProperty("stub.ads.source") else System.setProperty("stub.ads.source", before) }

    fun start(source: String): MainActivity {
        System.setProperty("stub.ads.source", source)
        return launchMain().get()
    }

    fun shown(main: MainActivity) = listOf(R.id.admobView, R.id.adFitView, R.id.adHouse)
        .map { main.binding.LinearLayoutAds.findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun houseBannerReportsClickAndOpensLink() {
        val main = start("house")
        val house = main.binding.LinearLayoutAds.findViewById<ImageView>(R.id.adHouse)
        // The banner counts as loaded only once its image drawable is set.
        waitFor { house.drawable != null }
        assertEquals(listOf(false, false, true), shown(main))

        house.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/", opened.dataString)
        // The click's reply lands in a private field of adsMain, read by reflection; it stays null
        // until the report call completes.
        val reply = main.adsMain.javaClass.getDeclaredField("apiGetAds").apply { isAccessible = true }
        waitFor { reply.get(main.adsMain) != null }
        assertEquals(1, (reply.get(main.adsMain) as ApiGetClickAds).adsInfo.adInfoResult)
    }

    @Test
    fun noAdFallsBackFromAdmobToAdfitToHouse() {
        val main = start("admob")
        // Index 1 is adFitView, the first fallback after the admob source.
        waitFor { shown(main)[1] }
        assertEquals(listOf(false, true, false), shown(main))
        // AdFit's refresh cycle answers "no ad" twice more before the house banner takes over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(listOf(false, true, false), shown(main))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(listOf(false, false, true), shown(main))
    }
}
