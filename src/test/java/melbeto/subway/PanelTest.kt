/*
 * Checks the station panel against real server answers for 1007, opened with openPanel. It covers
 * the four arrival slots filling in, the bookmark button, the line icons of a station on two
 * lines, and moving to a neighbour. It also covers the reload button when the network fails, the
 * real-time toggle, and the menu buttons that start other screens. Arrivals come back
 * asynchronously, so each test waits with waitFor before asserting on them.
 */
package melbeto.subway

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import melbeto.subway.ui.activity.StationAround
import melbeto.subway.ui.activity.TimeList
import melbeto.subway.util.ConstCommon
import melbeto.subway.util.DBProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PanelTest {
    private fun text(act: MainActivity, id: Int) = act.findViewById<TextView>(id).text.toString()

    /**
     * Two slots for each direction; a test counts arrivals as loaded once all four have text and
     * as cleared once all four are empty.
     */
    private val slots = listOf(R.id.TextViewArriveRightMsgTime1, R.id.TextViewArriveRightMsgTime2,
        R.id.TextViewArriveLeftMsgTime1, R.id.TextViewArriveLeftMsgTime2)

    @Test
    fun panelShowsStationBookmarksSwitchesLineAndMovesToNeighbour() {
        val act = launchMain().get()
        openPanel(act, "1007", "신도림")
        assertEquals("영등포", text(act, R.id.TextViewWayLeftNM))
        waitFor { slots.all { text(act, it).isNotEmpty() } }

        val bookmark = act.binding.PanelView.findViewById<View>(R.id.ImageButtonBookmark)
        val db = DBProcess(act)
        // Each click flips the station bookmark in the database (div 0 is a station bookmark);
        // after the third click it stays on.
        bookmark.performClick()
        assertTrue(db.getBookmarkBoolean(0, "1007"))
        bookmark.performClick()
        assertFalse(db.getBookmarkBoolean(0, "1007"))
        bookmark.performClick()

        val icons = act.findViewById<ViewGroup>(R.id.LinearLayoutLineIcon)
        // 1007 shows two line icons; the second one moves the panel to the same station on its
        // other line, code 0234, with that line's neighbours.
        assertEquals(2, icons.childCount)
        icons.getChildAt(1).findViewById<View>(R.id.ImageButtonLineIconShort).performClick()
        waitFor { text(act, R.id.TextViewWayRightNM) == "문래" }
        assertEquals("대림", text(act, R.id.TextViewWayLeftNM))
        assertEquals("0234", act.strSubwayNow)

        // Tapping the right neighbour's name moves the panel to that station, 0235.
        act.findViewById<View>(R.id.TextViewWayRightNM).performClick()
        waitFor { panelName(act) == "문래" }
        assertEquals("0235", act.strSubwayNow)
        // the bookmark button now acts on the neighbour, and leaves 신도림's bookmark alone
        bookmark.performClick()
        assertTrue(db.getBookmarkBoolean(0, "0235") && db.getBookmarkBoolean(0, "1007"))
        bookmark.performClick()
        assertTrue(!db.getBookmarkBoolean(0, "0235") && db.getBookmarkBoolean(0, "1007"))
    }

    @Test
    fun failedAnswerOffersReloadAndEmptyAnswerClearsTrains() {
        val act = launchMain().get()
        openPanel(act, "1007", "신도림")
        waitFor { slots.all { text(act, it).isNotEmpty() } }
        val reload = act.findViewById<View>(R.id.ImageButtonSubwayReload)
        val real = act.findViewById<View>(R.id.ImageButtonRealMode)
        waitFor { real.visibility == View.VISIBLE }
        // While offline every request fails: the reload button hides while the request runs and
        // comes back once it has failed.
        offline {
            reload.performClick()
            assertEquals(View.GONE, reload.visibility)
            waitFor { reload.visibility == View.VISIBLE }
        }
        // The reload animation does not stay on after the failure.
        assertEquals(View.GONE, act.findViewById<View>(R.id.ImageViewReLoadAnim).visibility)

        // a code the server has no trains for answers no arrivals at all
        act.strSubwayNow = "9999"
        reload.performClick()
        waitFor { slots.all { text(act, it).isEmpty() } }
        // With no arrivals at all, the real-time button is hidden too.
        assertEquals(View.GONE, real.visibility)
    }

    @Test
    fun realTimeToggleFacilitiesAndMenuButtons() {
        val act = launchMain().get()
        openPanel(act, "1007", "신도림")
        val real = act.findViewById<View>(R.id.ImageButtonRealMode)
        // Drawables are compared by constantState because getDrawable returns a new Drawable on
        // each call, while the ConstantState of one resource is shared.
        fun shows(res: Int) = real.background.constantState == act.getDrawable(res)!!.constantState
        waitFor { real.visibility == View.VISIBLE && shows(R.drawable.button_real_true) }
        // A click turns real-time mode off and swaps the button's background.
        real.performClick()
        waitFor { shows(R.drawable.button_real_false) }
        // For this station the exits list ends up with four children.
        waitFor { act.findViewById<ViewGroup>(R.id.LinearLayoutExits).childCount == 4 }

        act.findViewById<View>(R.id.ImageButtonMenuTimeList).performClick()
        // nextStartedActivity takes the oldest started intent off Robolectric's queue, so the next
        // call sees the following start.
        val time = shadowOf(act).nextStartedActivity
        assertEquals(TimeList::class.java.name, time.component!!.className)
        // Every extra is a string, the line number included.
        assertEquals(listOf("1007", "신도림", "1"), listOf("subwayId", "subwayNm", "subwayLine").map { time.getStringExtra(it) })
        act.findViewById<View>(R.id.ImageButtonMenuAround).performClick()
        val around = shadowOf(act).nextStartedActivity
        assertEquals(StationAround::class.java.name, around.component!!.className)
        // The coordinates also come as strings, x as longitude and y as latitude.
        assertEquals(listOf("126.8913", "37.5088"), listOf("gpsX", "gpsY").map { around.getStringExtra(it) })

        act.binding.SpinnerAreaSelect.setSelection(1)
        waitFor { act.nowRegionId == ConstCommon.REGION_NM_BUSAN }
        settleFrames(act)
        openPanel(act, "1022", "좌천")
        waitFor { slots.all { text(act, it).isNotEmpty() } }
        // In Busan the real-time button stays gone even after arrivals have loaded.
        assertEquals(View.GONE, act.findViewById<View>(R.id.ImageButtonRealMode).visibility)
    }
}
