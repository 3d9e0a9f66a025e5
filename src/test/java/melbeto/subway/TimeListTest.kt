package melbeto.subway

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonParser
import melbeto.subway.ui.activity.TimeList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TimeListTest {
    /** First and last departure hour and the number of trains of line 9 from its terminus 4110 (data file). */
    fun expected(week: Int): IntArray {
        val json = javaClass.getResourceAsStream("/stubserver/subway_data.json")!!.reader().readText()
        val line = JsonParser.parseString(json).asJsonObject["regions"].asJsonObject["5001"].asJsonObject["lines"].asJsonArray
            .map { it.asJsonObject }.first { it["id"].asString == "9" }
        // Each day's entry is "first last headway", with times as HH:MM turned into minutes. For
        // example "05:30 23:50 10" gives f = 330, z = 1430 and h = 10.
        val (f, z, h) = line["t"].asJsonObject["$week"].asString.split(" ").let { a ->
            a.take(2).map { s -> s.split(":").let { it[0].toInt() * 60 + it[1].toInt() } } + a[2].toInt() }
        // Integer division counts whole headways, so with the numbers above n = 1100 / 10 + 1 =
        // 111.
        val n = (z - f) / h + 1
        // The last hour comes from the last whole-headway departure, not from z. For the example,
        // 330 + 110 * 10 = 1430 minutes, hour 23, so the result is [5, 23, 111, every].
        return intArrayOf(f / 60, (f + (n - 1) * h) / 60, n, line["every"].asInt)
    }

    fun checkRows(tl: TimeList, week: Int, expressOnly: Boolean) {
        waitFor { tl.timeListAdapter.itemCount > 0 }
        val (first, last, n, every) = expected(week)
        val rows = tl.timeListAdapter.dataList
        assertEquals((first..last).toList(), rows.map { it.hour })
        val trains = rows.flatMap { it.downList }
        assertTrue(rows.all { it.upList.isEmpty() })
        // Express-only keeps every every-th train starting with the first: with n = 111 and every
        // = 4, (111 - 1) / 4 + 1 = 28.
        assertEquals(if (expressOnly) (n - 1) / every + 1 else n, trains.size)
        assertEquals(expressOnly, trains.all { it.express == 1 })
        val radios = listOf(tl.binding.RadioButtonWeek1, tl.binding.RadioButtonWeek2, tl.binding.RadioButtonWeek3)
        assertEquals(week, radios.indexOfFirst { it.isChecked } + 1)
        assertEquals(1, radios.count { it.isChecked })
    }

    @Test
    fun timetableOfTappedStation() {
        val main = launchMain().get()
        openPanel(main, "4110", "염창") // line 9 terminus
        val panel = main.binding.PanelView
        panel.findViewById<View>(R.id.ImageButtonMenuTimeList).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val tl = Robolectric.buildActivity(TimeList::class.java, intent).setup().get()

        assertEquals("염창", tl.binding.TextViewSubwayNm.text.toString())
        assertEquals(View.VISIBLE, tl.binding.ImageButtonLineIcon9.visibility)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Sunday maps to day type 3, Saturday
        // to 2 and weekdays to 1.
        val today = intArrayOf(3, 1, 1, 1, 1, 1, 2)[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
        checkRows(tl, today, false)

        // scrolled to the current hour, which is highlighted
        val h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).let { if (it == 0) 24 else it }
        val pos = tl.timeListAdapter.dataList.indexOfFirst { it.hour == h }.coerceAtLeast(0)
        val rv = tl.binding.RecyclerViewTimeList
        waitFor { rv.findViewHolderForAdapterPosition(pos) != null }
        val lm = rv.layoutManager as LinearLayoutManager
        assertTrue(pos in lm.findFirstVisibleItemPosition()..lm.findLastVisibleItemPosition())
        val frame = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        // The current hour's row is highlighted with the colour 0xFFF6F6F6.
        assertEquals(0xFFF6F6F6.toInt(), (frame.background as ColorDrawable).color)

        // another day type, then express trains only of that day type
        val other = if (today == 2) 3 else 2
        (if (other == 2) tl.binding.RadioButtonWeek2 else tl.binding.RadioButtonWeek3).performClick()
        checkRows(tl, other, false)
        assertEquals(View.VISIBLE, tl.binding.CheckBoxExpress.visibility)
        // The express checkbox filters the same day type down to express trains.
        tl.binding.CheckBoxExpress.performClick()
        checkRows(tl, other, true)
    }
}
