/*
 * Drives MainActivity's subway map through Robolectric the way a user would. tapMap scrolls the
 * tile view so a map point sits at its centre, then sends a down/up touch at that point's screen
 * position. settleFrames then idles the main looper and redraws the window frame by frame so the
 * sliding panel's animation finishes. tapStation finds the point through the activity's
 * subwayCoord, and openPanel waits until the panel shows the expected station name. PanelTest and
 * TimeListTest reuse these top-level helpers to open a station's panel before their own checks.
 */
package melbeto.subway

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import melbeto.subway.ui.activity.Course
import melbeto.subway.util.ConstCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs ~1 s of frames (Robolectric draws none itself), so the panel's slide comes to rest. */
fun settleFrames(act: MainActivity) {
    val root = act.window.decorView
    // Drawing into an off-screen bitmap the size of the window does the redraw a display would; 60
    // rounds of 16 ms add up to about 0.96 s of frames.
    val c = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
    repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); root.draw(c) }
}

/**
 * A DOWN and an UP at one point with one event time (0), so there is no movement or delay between
 * them and the view reads the pair as a tap.
 */
private fun touch(target: View, x: Float, y: Float) =
    intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { target.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }

/** A user pans map point (x, y) into view and taps it: screen = map * scale - scroll. */
fun tapMap(act: MainActivity, x: Int, y: Int) {
    val tv = act.tileView!!
    // Centres the point: with scale 0.5 and a view 1000 wide, map x = 1200 scrolls to 1200 * 0.5 -
    // 500 = 100.
    tv.scrollTo((x * tv.scale - tv.width / 2).toInt(), (y * tv.scale - tv.height / 2).toInt())
    // Uses the scroll the view actually took rather than the one asked for, so the tap still lands
    // on the point if the scroll stopped short; in the example above the touch goes to 600 - 100 =
    // 500, the view's centre.
    touch(tv, x * tv.scale - tv.scrollX, y * tv.scale - tv.scrollY)
    settleFrames(act)
}

/**
 * getCoordXY answers [x, y] in map units; for a code it does not know it answers [0, 0] (see
 * RulesTest), which would tap the map's corner.
 */
fun tapStation(act: MainActivity, code: String) = act.subwayCoord.getCoordXY(code).let { tapMap(act, it[0], it[1]) }

/**
 * Null when the name view is not found; callers compare it with an expected station name.
 */
fun panelName(act: MainActivity) = act.findViewById<TextView>(R.id.TextViewSubwayCenterNm)?.text?.toString()

fun openPanel(act: MainActivity, code: String, name: String) {
    tapStation(act, code)
    // waitFor polls the looper for up to 10 s and fails the test if the name never matches.
    waitFor { panelName(act) == name }
}

fun panelState(act: MainActivity) = act.binding.SlidingLayout.panelState

/**
 * NATIVE graphics make Bitmap and Canvas really draw, which settleFrames relies on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainMapTest {
    /** A tap on the window where [v] shows: whatever lies on top there gets it. */
    private fun tapOnScreen(act: MainActivity, v: View) {
        // Unlike performClick, this goes through the decor view at v's centre in window
        // coordinates, so it also checks that nothing covers v there.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        touch(act.window.decorView, at[0] + v.width / 2f, at[1] + v.height / 2f)
        settleFrames(act)
    }

    @Test
    fun tapOnStationOpensPanelWithCallout() {
        val act = launchMain().get()
        openPanel(act, "0239", "홍대입구")
        assertEquals(PanelState.COLLAPSED, panelState(act))
        // A tapped station only peeks the panel (COLLAPSED), and its callout is attached to the
        // tile view's marker layout.
        assertEquals(act.tileView!!.markerLayout, act.callOut.view.parent)
    }

    @Test
    fun startAndEndFromCalloutOpenCourseAndReturnClears() {
        val act = launchMain().get()
        openPanel(act, "0239", "홍대입구")
        tapOnScreen(act, act.callOut.view.findViewById(R.id.ImageButtonCallOutStart))
        // Choosing a start station hides the panel so the map is free for picking the end.
        assertEquals(PanelState.HIDDEN, panelState(act))
        openPanel(act, "1003", "용산")
        tapOnScreen(act, act.callOut.view.findViewById(R.id.ImageButtonCallOutEnd))
        // With a start set, choosing an end starts Course for a result rather than a plain start.
        val started = shadowOf(act).nextStartedActivityForResult
        assertEquals(Course::class.java.name, started.intent.component!!.className)
        val e = started.intent.extras!!
        // No middle station was picked, so its extra is an empty string, not null.
        assertEquals(listOf(ConstCommon.REGION_NM_SEOUL, "0239", "1003", ""),
            listOf(e.getInt("regionId"), e.getString("stationStartId"), e.getString("stationEndId"), e.getString("stationMiddleId")))
        // Start and end markers stay on the map while Course is open.
        assertEquals(2, act.tileView!!.markerLayout.childCount)
        // Coming back from Course with result code 0 takes both markers off and empties both
        // station codes.
        shadowOf(act).receiveResult(started.intent, 0, null)
        assertEquals(0, act.tileView!!.markerLayout.childCount)
        assertEquals("", act.strSubwayStart + act.strSubwayEnd)
    }

    @Test
    fun regionSpinnerAndExpressSwitchMapAndRegionIsRemembered() {
        val first = launchMain()
        var act = first.get()
        // a middle station belongs to its map, so switching maps drops it like start and end
        openPanel(act, "0239", "홍대입구")
        tapOnScreen(act, act.callOut.view.findViewById(R.id.ImageButtonCallOutMiddle))
        assertEquals("0239", act.strSubwayMiddle)
        // The express button switches the map, and the middle station picked on the old map is
        // dropped.
        act.binding.CheckButtonExpress.performClick()
        assertEquals("", act.strSubwayMiddle)
        openPanel(act, "4115", "여의도")
        assertEquals(View.GONE, act.findViewById<View>(R.id.TextViewWayLeftNM).visibility)
        tapOnScreen(act, act.callOut.view.findViewById(R.id.ImageButtonCallOutMiddle))
        assertEquals("4115", act.strSubwayMiddle)
        // Position 1 of the region spinner selects Busan, as the wait on nowRegionId shows.
        act.binding.SpinnerAreaSelect.setSelection(1)
        waitFor { act.nowRegionId == ConstCommon.REGION_NM_BUSAN }
        settleFrames(act)
        assertEquals("", act.strSubwayMiddle)
        // Busan offers no express map, so its button is gone and the panel is hidden after the
        // switch.
        assertEquals(View.GONE, act.binding.CheckButtonExpress.visibility)
        assertEquals(PanelState.HIDDEN, panelState(act))
        openPanel(act, "1022", "좌천")
        // Destroys the first activity fully, so the region the new one selects must come from what
        // the first one left behind, not from its memory.
        first.pause().stop().destroy()
        act = launchMain().get()
        waitFor { act.nowRegionId == ConstCommon.REGION_NM_BUSAN }
        assertEquals(1, act.binding.SpinnerAreaSelect.selectedItemPosition)
    }

    @Test
    fun tapOnUnsupportedStationToastsAndTapOnNothingHidesPanel() {
        val act = launchMain().get()
        // coordKey and coordVal are added to in pairs, so the new code 0000 gets a hit point at
        // (100, 100), a point the app has no station for.
        act.subwayCoord.coordKey.add("0000")
        act.subwayCoord.coordVal.add(intArrayOf(100, 100))
        openPanel(act, "0239", "홍대입구")
        tapMap(act, 100, 100)
        // Tapping that point shows the unsupported-station toast and hides the open panel.
        assertEquals("지원하지 않는 역입니다.", ShadowToast.getTextOfLatestToast())
        assertEquals(PanelState.HIDDEN, panelState(act))
        openPanel(act, "1003", "용산")
        // A tap where no station lies hides the panel and takes the callout off the map, leaving
        // its view with no parent.
        tapMap(act, 30, 30)
        assertEquals(PanelState.HIDDEN, panelState(act))
        assertEquals(null, act.callOut.view.parent)
    }

    @Test
    fun backCollapsesHidesThenNeedsTwoPressesToExit() {
        val act = launchMain().get()
        openPanel(act, "0239", "홍대입구")
        // The info button expands the panel fully.
        act.findViewById<View>(R.id.ImageButtonMenuInfo).performClick()
        settleFrames(act)
        assertEquals(PanelState.EXPANDED, panelState(act))
        // Each back press steps the panel down one state: EXPANDED, then COLLAPSED, then HIDDEN.
        for (s in listOf(PanelState.COLLAPSED, PanelState.HIDDEN)) {
            act.onBackPressed(); settleFrames(act)
            assertEquals(s, panelState(act))
        }
        // With the panel hidden, the first back press does not finish the activity; only a second
        // press does.
        act.onBackPressed()
        assertFalse(act.isFinishing)
        act.onBackPressed()
        assertTrue(act.isFinishing)
    }
}
