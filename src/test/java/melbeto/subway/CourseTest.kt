/*
 * Robolectric tests for the route screen (Course) and its map (CourseMap), opened for region 5001
 * with start, end and optional middle station ids in the intent. open() waits until the fare text
 * and at least one route row exist. rows() lays the RecyclerView out large enough that every row
 * has a view, then joins each row's visible time and summary texts. The tests cover the shown
 * totals and rows, map markers, route modes, the start/end swap, departure and arrival pickers
 * with first- and last-train presets, the route bookmark toggle, and a route whose start and end
 * are the same.
 */
package melbeto.subway

import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import melbeto.subway.ui.activity.Course
import melbeto.subway.ui.activity.CourseMap
import melbeto.subway.util.DBProcess
import melbeto.subway.util.SubwayCoord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CourseTest {
    /**
     * middle defaults to an empty string, meaning no middle station.
     */
    private fun open(start: String, end: String, middle: String = ""): Course {
        val i = Intent(RuntimeEnvironment.getApplication(), Course::class.java)
            .putExtra("regionId", 5001).putExtra("stationStartId", start)
            .putExtra("stationEndId", end).putExtra("stationMiddleId", middle)
        val a = Robolectric.buildActivity(Course::class.java, i).setup().get()
        waitFor { a.binding.TextViewPay.text.isNotEmpty() && a.binding.RecyclerViewCourse.adapter!!.itemCount > 0 }
        return a
    }

    /**
     * Parses H:MM or HH:MM into minutes since midnight, e.g. "10:10" gives 10 * 60 + 10 = 610.
     */
    private fun min(t: CharSequence) = t.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    /** Visible texts of each segment row, e.g. "10:10 신촌" or "환승 도보 3분". */
    private fun rows(a: Course): List<String> {
        val rv = a.binding.RecyclerViewCourse
        // The exact 480 x 4000 measure and layout give every adapter position a holder; otherwise
        // findViewHolderForAdapterPosition returns null for rows never laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 4000)
        return (0 until rv.adapter!!.itemCount).map { p ->
            val v = rv.findViewHolderForAdapterPosition(p)!!.itemView
            listOf(R.id.TextViewGrapTime, R.id.TextViewSummary1, R.id.TextViewSummary2).map { v.findViewById<TextView>(it) }
                .filter { it.visibility == View.VISIBLE }.joinToString(" ") { it.text }
        }
    }

    @Test
    fun routeShowsServerAnswer() {
        val a = open("0240", "1006")
        val b = a.binding
        // Fare, station count and transfer count, in that order.
        assertEquals(listOf("1400", "7", "1"), listOf(b.TextViewPay, b.TextViewTotalStations, b.TextViewTransCount).map { it.text.toString() })
        val dep = min(b.ButtonStartTimeControll.text)
        val arr = min(b.ButtonEndTimeControll.text)
        // Travel time is arrival minus departure, wrapped over midnight: 23:50 to 00:10 gives (10
        // - 1430 + 1440) % 1440 = 20.
        assertEquals(b.TextViewTravelTime.text.toString().toInt(), (arr - dep + 1440) % 1440)
        val r = rows(a)
        assertEquals(7, r.size)
        // The regex strips a leading HH:MM time, a leading count and a trailing number in
        // parentheses, leaving only the station or summary text.
        assertEquals(listOf("신촌", "구로디지털단지행 · 6개 역", "신도림", "환승 도보 3분", "신도림", "시청행 · 1개 역", "영등포"),
            r.map { it.replace(Regex("^\\d\\d:\\d\\d |^\\d+ | \\(\\d+분\\)$"), "") })
        // Departure text can lack a leading zero, e.g. "9:05", so it is padded to five characters
        // before comparing it with the first row's time.
        assertEquals(b.ButtonStartTimeControll.text.toString().padStart(5, '0'), r[0].take(5))
        val line = b.RecyclerViewCourse.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ViewLine)
        // The strip's background is a ColorDrawable, and its packed ARGB colour is compared as a
        // signed int.
        assertEquals(0xFF00A84D.toInt(), (line.background as ColorDrawable).color)
    }

    @Test
    fun showMapMarksEachStation() {
        val a = open("0240", "1006", "0236")
        // The map activity is built from the intent the button started.
        a.binding.ButtonShowMap.performClick()
        val m = Robolectric.buildActivity(CourseMap::class.java, shadowOf(a).nextStartedActivity).setup().get()
        waitFor { true }
        val layout = m.tileView.markerLayout
        // Every station along the route in order, with the middle station 0236 inside and the end
        // station 1006 last.
        val ids = listOf("0240", "0239", "0238", "0237", "0236", "0235", "0234", "1006")
        assertEquals(ids.size, layout.childCount)
        val coord = SubwayCoord().apply { setCoord(5001) }
        val kinds = ids.indices.map { i ->
            val v = layout.getChildAt(i)
            val xy = coord.getCoordXY(ids[i])
            // Each marker must be centred on its station's coordinates from SubwayCoord for the
            // same region.
            assertEquals(xy[0], v.left + v.width / 2)
            assertEquals(xy[1], v.top + v.height / 2)
            shadowOf(v.background).createdFromResId
        }
        val n = R.drawable.course_dot_n
        // Start marker first, end marker last, the middle marker on 0236, course_dot_t on 0234 and
        // plain dots everywhere else.
        assertEquals(listOf(R.drawable.subway_marker_start_map, n, n, n, R.drawable.subway_marker_middle_map, n, R.drawable.course_dot_t, R.drawable.subway_marker_end_map), kinds)
    }

    @Test
    fun modesAndSwap() {
        val a = open("1006", "4110")
        val b = a.binding
        // The default mode gives 2 transfers over 7 stations.
        assertEquals("2 7", b.TextViewTransCount.text.toString() + " " + b.TextViewTotalStations.text)
        b.ButtonSubwayCourseMode02.performClick()
        // Mode 02 trades one transfer for three more stations; switching back to mode 01 restores
        // 2 transfers.
        waitFor { b.TextViewTransCount.text.toString() == "1" }
        assertEquals("10", b.TextViewTotalStations.text.toString())
        b.ButtonSubwayCourseMode01.performClick()
        waitFor { b.TextViewTransCount.text.toString() == "2" }

        // After the swap, the first row holds the former end station and the last row the former
        // start.
        b.ImageButtonStartEndChange.performClick()
        waitFor { rows(a).first().endsWith("염창") }
        assertTrue(rows(a).last().endsWith("영등포"))
    }

    @Test
    fun timePickerAndPresets() {
        val a = open("0240", "1006")
        val b = a.binding
        // Opens the picker from the given button, sets the time and confirms it.
        fun pick(button: View, h: Int, m: Int) {
            button.performClick()
            val d = ShadowDialog.getLatestDialog() as TimePickerDialog
            d.updateTime(h, m)
            d.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        }
        pick(b.ButtonStartTimeControll, 7, 0)
        // The shown departure may land up to 10 minutes after the picked 07:00, i.e. 420 to 430
        // minutes.
        waitFor { min(b.ButtonStartTimeControll.text) in 420..430 }
        pick(b.ButtonEndTimeControll, 9, 0)
        // The shown arrival may land up to 10 minutes before the picked 09:00, i.e. 530 to 540
        // minutes.
        waitFor { min(b.ButtonEndTimeControll.text) in 530..540 }
        // the request for a new arrival time fails: the departure picker still opens
        offline {
            pick(b.ButtonEndTimeControll, 10, 0)
            b.ButtonStartTimeControll.performClick()
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // The first-train preset locks both time buttons and moves the first row to a 05: time.
        b.CheckBoxFirstTime.performClick()
        assertTrue(!b.ButtonStartTimeControll.isEnabled && !b.ButtonEndTimeControll.isEnabled)
        waitFor { rows(a)[0].startsWith("05:") }
        b.CheckBoxLastTime.performClick()
        // The last-train preset clears the first-train box, keeps the buttons locked and ends the
        // last row on a 00: time; unchecking it unlocks both buttons.
        assertTrue(!b.CheckBoxFirstTime.isChecked && !b.ButtonStartTimeControll.isEnabled)
        waitFor { rows(a).last().startsWith("00:") }
        b.CheckBoxLastTime.performClick()
        assertTrue(b.ButtonStartTimeControll.isEnabled && b.ButtonEndTimeControll.isEnabled)
    }

    @Test
    fun bookmarkRouteOnOff() {
        val db = DBProcess(RuntimeEnvironment.getApplication())
        fun icon(a: Course) = shadowOf(a.binding.ImageButtonGoBookmark.background).createdFromResId
        val a = open("0240", "1006")
        val button = a.binding.ImageButtonGoBookmark
        button.performClick()
        // A saved route has a positive key, and 0 means no bookmark.
        assertTrue(db.getBookmarkKey(1, "0240", "1006", "") > 0)
        assertEquals(R.drawable.button_bookmark_c, icon(a))
        button.performClick()
        assertEquals(0, db.getBookmarkKey(1, "0240", "1006", ""))
        assertEquals(R.drawable.button_bookmark_n, icon(a))
        // The third click saves the route again, so a new Course for the same route opens with the
        // saved icon.
        button.performClick()

        val again = open("0240", "1006")
        assertEquals(R.drawable.button_bookmark_c, icon(again))
        // swapped, it is another route: not saved yet, and saving it keeps the first one
        again.binding.ImageButtonStartEndChange.performClick()
        assertEquals(R.drawable.button_bookmark_n, icon(again))
        again.binding.ImageButtonGoBookmark.performClick()
        assertTrue(db.getBookmarkKey(1, "1006", "0240", "") > 0 && db.getBookmarkKey(1, "0240", "1006", "") > 0)
    }

    @Test
    fun emptyRoute() {
        val i = Intent(RuntimeEnvironment.getApplication(), Course::class.java)
            .putExtra("regionId", 5001).putExtra("stationStartId", "0240")
            .putExtra("stationEndId", "0240").putExtra("stationMiddleId", "")
        val a = Robolectric.buildActivity(Course::class.java, i).setup().get()
        // Only the fare is awaited, since an empty route never gets rows.
        waitFor { a.binding.TextViewPay.text.isNotEmpty() }
        assertEquals("0", a.binding.TextViewPay.text.toString())
        assertEquals(0, a.binding.RecyclerViewCourse.adapter!!.itemCount)
        a.binding.ButtonShowMap.performClick()
        val m = Robolectric.buildActivity(CourseMap::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // With no rows, the map gets no markers either.
        assertEquals(0, m.tileView.markerLayout.childCount)
    }
}
