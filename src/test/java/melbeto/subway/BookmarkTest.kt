/*
 * Robolectric tests for the bookmark list reached from the main map. Rows are written straight
 * into the database through DBProcess, then the list is opened as a user would and read back.
 * titles() turns each row into the text the user sees. Reopening after each change checks that the
 * change was stored and not only drawn. One test covers ordering, region filtering and the result
 * returned on tap; the other covers drag reordering and deletion by long press.
 */
package melbeto.subway

import android.app.AlertDialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import melbeto.subway.ui.activity.Bookmark
import melbeto.subway.util.DBProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BookmarkTest {
    private val db = DBProcess(RuntimeEnvironment.getApplication())

    /**
     * Saves a kind-0 bookmark with one station; the six route fields stay empty.
     */
    private fun station(region: Int, code: String, nm: String) =
        db.onDBBookmarkSave(0, region, code, "2", nm, "", "", "", "", "", "")

    /** Opens the bookmarks as the map's bookmark button does. */
    private fun open(): Bookmark {
        val main = launchMain().get()
        main.binding.ImageButtonBookmark.performClick()
        // Builds Bookmark from the intent the button started for result, so the activity sees the
        // same extras as in the app.
        val b = Robolectric.buildActivity(Bookmark::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        waitFor { true }
        return b
    }

    /**
     * The ListView is the first child of the test_bed container.
     */
    private fun list(b: Bookmark) = b.findViewById<ViewGroup>(R.id.test_bed).getChildAt(0) as ListView

    private fun titles(b: Bookmark): List<String> {
        waitFor { true }
        val lv = list(b)
        // A row shows either the station name or the route title; the view whose parent is visible
        // supplies the text.
        return (0 until lv.childCount).map { lv.getChildAt(it) }.map { v ->
            listOf(R.id.TextViewBookmarkNm, R.id.TextViewBookmarkCourseTitle).map { v.findViewById<TextView>(it) }
                .first { (it.parent as View).visibility == View.VISIBLE }.text.toString()
        }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** One task at a time while the clock moves: the drop animation reposts itself until its time is up. */
    private fun settle() = shadowOf(Looper.getMainLooper()).let { l -> repeat(100) { if (!l.isIdle) l.runOneTask(); ShadowSystemClock.advanceBy(Duration.ofMillis(10)) } }

    @Test
    fun listsRegionBookmarksAndTapReturnsOne() {
        station(5001, "0240", "신촌")
        // Kind 1 carries three stations; its title lists the third saved station between the first
        // two, while the returned extras keep the saved order.
        db.onDBBookmarkSave(1, 5001, "0240", "2", "신촌", "1006", "1", "영등포", "0236", "2", "영등포구청")
        station(5002, "0101", "서면")
        // A bookmark_sort of 0 for the route and 1 for the station puts the route first; the
        // station saved under region 5002 must not appear at all.
        db.onDBBookmarkModify("bookmark_sort", "0", db.getBookmarkKey(1, "0240", "1006", "0236"))
        db.onDBBookmarkModify("bookmark_sort", "1", db.getBookmarkKey(0, "0240", "", ""))

        val b = open()
        assertEquals(listOf("신촌 -> 영등포구청 -> 영등포", "신촌"), titles(b))
        val lv = list(b)
        lv.performItemClick(lv.getChildAt(0), 0, 0)
        // The tap yields result code 1 with the kind and the three station ids as subwayId1 to
        // subwayId3, and the list closes.
        assertEquals(1, shadowOf(b).resultCode)
        val r = shadowOf(b).resultIntent
        assertEquals(1, r.getIntExtra("subwayDiv", -1))
        assertEquals(listOf("0240", "1006", "0236"), (1..3).map { r.getStringExtra("subwayId$it") })
        assertEquals(true, b.isFinishing)
    }

    @Test
    fun dragSavesOrderAndLongPressDeletes() {
        station(5001, "0240", "신촌"); station(5001, "0239", "홍대입구"); station(5001, "0238", "합정")
        var b = open()
        val before = titles(b)
        assertEquals(3, before.size)

        val lv = list(b)
        // The drag starts on row 0's handle, at its centre in screen coordinates.
        val h = lv.getChildAt(0).findViewById<View>(R.id.drag_handle)
        val at = IntArray(2).also { h.getLocationOnScreen(it) }
        val off = IntArray(2).also { lv.getLocationOnScreen(it) }
        val x = at[0] + h.width / 2f
        var y = at[1] + h.height / 2f
        // raw point on the screen (the controller's hit test), local point for the list
        fun touch(action: Int) = lv.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0).apply { offsetLocation(-off[0].toFloat(), -off[1].toFloat()) })
        touch(MotionEvent.ACTION_DOWN)
        // The distance from row 0's bottom to row 2's bottom, e.g. 200 px for 100 px rows, is
        // walked in 10 px steps with 20 ms idles, so row 0 ends below row 2.
        val end = y + lv.getChildAt(2).bottom - lv.getChildAt(0).bottom
        while (y < end) { y += 10; touch(MotionEvent.ACTION_MOVE); idle(20) }
        touch(MotionEvent.ACTION_UP)
        settle()
        // Row 0 is dragged to the end, and the other two move up one place.
        val moved = listOf(before[1], before[2], before[0])
        assertEquals(moved, titles(b))
        // A fresh activity reads the order back from the database.
        b = open()
        assertEquals(moved, titles(b))

        val l2 = list(b)
        val row = l2.getChildAt(0)
        // A press at row 0's middle, held for 1000 ms of looper time before release, opens the
        // delete dialog; item 0 of that dialog removes the row.
        val down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 20f, row.top + row.height / 2f, 0)
        l2.dispatchTouchEvent(down)
        idle(1000)
        l2.dispatchTouchEvent(MotionEvent.obtain(down).apply { action = MotionEvent.ACTION_UP })
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        // Both the live list and a reopened one lack the deleted first row.
        assertEquals(moved.drop(1), titles(b))
        assertEquals(moved.drop(1), titles(open()))
    }
}
