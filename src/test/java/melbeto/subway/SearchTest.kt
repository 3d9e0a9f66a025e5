/*
 * Tests the station search screen, built from the intent MainActivity starts when its search
 * button is clicked. rows idles the main looper and reads whichever list is visible, either the
 * recents or the results. answers counts adapter refreshes so a test can wait for a server reply
 * before reading rows. The tests cover the recents list, typing, picking a result and deleting a
 * recent.
 */
package melbeto.subway

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import melbeto.subway.ui.activity.Search
import melbeto.subway.util.DBProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private fun open(): Search {
        val main = launchMain().get()
        main.binding.ImageButtonSearch.performClick()
        // Builds Search from the intent MainActivity started for a result, so it gets the same
        // extras.
        return Robolectric.buildActivity(Search::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
    }

    /** Rows of whichever list shows: the recent stations or the search results. */
    private fun rows(s: Search): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        // single fails the test unless exactly one of the two lists is visible.
        val rv = listOf(s.binding.RecyclerViewSearchList, s.binding.RecyclerViewRecentList).single { it.visibility == View.VISIBLE }
        // Only attached children are read, i.e. the rows laid out on screen.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun names(s: Search) = rows(s).map { it.findViewById<TextView>(R.id.TextViewStationNm).text.toString() }

    /** Counts the adapter's refreshes, i.e. server answers. */
    private fun answers(s: Search) = IntArray(1).also { n ->
        s.searchAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { n[0]++ } })
    }

    @Test
    fun recentSearchPickAndDelete() {
        val db = DBProcess(RuntimeEnvironment.getApplication())
        db.onDBRecentSave(5001, "0151", "시청", "1,2")
        db.onDBRecentSave(5002, "9001", "부산역", "1")
        var s = open()
        // Only the 5001 entry shows; the one saved for 5002 is left out.
        assertEquals(listOf("시청"), names(s))

        // typed fast: only the last text's answer shows
        val n = answers(s)
        // Three texts set in quick succession; after the first answer, the half-second wait lets
        // any later answers land. The list must then match the last text only.
        for (t in listOf("영", "영등", "영등포")) s.binding.EditTextSearchWord.setText(t)
        waitFor { n[0] > 0 }
        Thread.sleep(500)
        assertEquals(listOf("영등포", "영등포구청"), names(s))
        s.binding.ImageButtonSearchTextClear.performClick()
        assertEquals(listOf("시청"), names(s))

        s.binding.EditTextSearchWord.setText("영등포")
        waitFor { names(s).size == 2 }
        // Picking the second row returns result code 1 with that station's id, 0236.
        rows(s)[1].findViewById<View>(R.id.LinearLayoutBackground).performClick()
        assertEquals(1, shadowOf(s).resultCode)
        assertEquals("0236", shadowOf(s).resultIntent.getStringExtra("subwayId"))

        s = open()
        // The picked station has joined the recents.
        assertEquals(setOf("시청", "영등포구청"), names(s).toSet())
        rows(s)[names(s).indexOf("시청")].findViewById<View>(R.id.ImageButtonSearchItemDelete).performClick()
        assertEquals(listOf("영등포구청"), names(s))
    }

    @Test
    fun emptyAnswerEmptiesTheList() {
        val s = open()
        s.binding.EditTextSearchWord.setText("신")
        // A one-character text gives four results; the next text matches none, and after its
        // answer the list empties instead of keeping the old rows.
        waitFor { names(s).size == 4 }
        val n = answers(s)
        s.binding.EditTextSearchWord.setText("신없음")
        waitFor { n[0] > 0 }
        assertEquals(emptyList<String>(), names(s))
    }
}
