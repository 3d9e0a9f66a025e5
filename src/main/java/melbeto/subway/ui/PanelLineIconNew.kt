/*
 * Rebuilds the panel's row of line icons from an array of line numbers, inflating one
 * panel_line_icon_new view per entry. For each entry it fetches a pair of background resources
 * from CommonFuc.getSubwayLine, shows either the long or the short button, and marks the panel's
 * current line with index 1 and a visible bottom line, other lines with index 0. Tapping an icon
 * stores its line in panel.subwayNowLine and calls panel.getSubwayInfo.
 */
package melbeto.subway.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity

import melbeto.subway.R
import melbeto.subway.util.CommonFuc
import melbeto.subway.util.ConstCommon

class PanelLineIconNew internal constructor(pa: Panel) {

    var panel: Panel = pa
    var commonFuc = CommonFuc()

    fun onLineList(arraySubwayLine: Array<String>) {
        // Old icons are removed so each call replaces the row instead of adding to it.
        panel.binding.LinearLayoutLineIcon.removeAllViews()

        val vi = panel.act.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val apiSize = arraySubwayLine.size - 1

        for (i in 0..apiSize) {
            val v = vi.inflate(R.layout.panel_line_icon_new, null)

            // The predicate drops leading and trailing spaces and control characters, so " 2"
            // compares equal to "2".
            val subwayLineNo =  arraySubwayLine[i].trim { it <= ' ' }
            // Indexes 0 and 1 are read below, so the returned array needs at least two entries.
            val subwayLine = commonFuc.getSubwayLine(subwayLineNo, panel.act.nowRegionId)

            if(subwayLineNo.toIntOrNull() == null || (panel.act.nowRegionId == ConstCommon.REGION_NM_BUSAN && subwayLineNo == "5")
                || (panel.act.nowRegionId == ConstCommon.REGION_NM_BUSAN && subwayLineNo == "6"))
            {
                v.findViewById<ImageButton>(R.id.ImageButtonLineIconShort).visibility = View.GONE

                // String comparison of the trimmed entry with the panel's current line.
                if(subwayLineNo ==  panel.subwayNowLine) {
                    v.findViewById<ImageButton>(R.id.ImageButtonLineIconLong).setBackgroundResource(subwayLine[1])

                    v.findViewById<View>(R.id.ViewBottomLine).visibility = View.VISIBLE
                }else{
                    v.findViewById<ImageButton>(R.id.ImageButtonLineIconLong).setBackgroundResource(subwayLine[0])

                    v.findViewById<View>(R.id.ViewBottomLine).visibility = View.INVISIBLE
                }
            }else{
                v.findViewById<ImageButton>(R.id.ImageButtonLineIconLong).visibility = View.GONE

                if(subwayLineNo == panel.subwayNowLine) {
                    v.findViewById<ImageButton>(R.id.ImageButtonLineIconShort).setBackgroundResource(subwayLine[1])

                    v.findViewById<View>(R.id.ViewBottomLine).visibility = View.VISIBLE
                }else{
                    v.findViewById<ImageButton>(R.id.ImageButtonLineIconShort).setBackgroundResource(subwayLine[0])

                    v.findViewById<View>(R.id.ViewBottomLine).visibility = View.INVISIBLE
                }
            }

            // Both buttons get listeners, but the one set to GONE cannot be tapped; subwayLineNo
            // is a per-iteration val, so each icon keeps its own number.
            v.findViewById<ImageButton>(R.id.ImageButtonLineIconShort).setOnClickListener {
                panel.subwayNowLine = subwayLineNo
                // Nothing here redraws the icons; the highlight only moves when onLineList runs
                // again.
                panel.getSubwayInfo()
            }

            v.findViewById<ImageButton>(R.id.ImageButtonLineIconLong).setOnClickListener {
                panel.subwayNowLine = subwayLineNo
                panel.getSubwayInfo()
            }

            panel.binding.LinearLayoutLineIcon.addView(v)
        }
    }
}
