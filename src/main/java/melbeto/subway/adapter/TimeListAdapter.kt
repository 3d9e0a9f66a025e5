/*
 * Renders one timetable row per hour, showing the hour plus two columns of departures built as
 * HTML from the row's upList and downList. Each entry shows its minute in a dark color and its
 * course in blue when express is above zero, or in grey otherwise. The row whose position equals
 * the activity's nowHourPosion gets a light grey background, and every other row gets a white one.
 */
package melbeto.subway.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import melbeto.subway.R
import melbeto.subway.data.TimeListData
import melbeto.subway.ui.activity.TimeList
import melbeto.subway.util.CommonFuc

class TimeListAdapter (
    var activity: TimeList,
    val dataList: ArrayList<TimeListData.TimeList>

) : RecyclerView.Adapter<ViewHolderTimeList>() {

    val act = activity
    var commonFuc = CommonFuc()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolderTimeList {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_time_list, viewGroup, false)
        return ViewHolderTimeList(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolderTimeList, position: Int) {
        val upListSize = dataList[position].upList.size
        // Both strings start empty, so a direction with no entries leaves its column blank.
        var strUp = ""
        var strDown = ""
        var co = "";

        if(upListSize > 0) {
            for (i in 0 until upListSize) {
                // For example, an entry with minute 5, course X and express 0 adds <font
                // color='#353535'>5</font> <font color=#A6A6A6>X</font><br />.
                co = if (dataList[position].upList[i].express > 0) "#0090B7" else "#A6A6A6"
                strUp += "<font color='#353535'>" + dataList[position].upList[i].minute + "</font> <font color=" + co + ">" + dataList[position].upList[i].course + "</font><br />"
            }
        }

        val downListSize = dataList[position].downList.size
        if(downListSize > 0) {
            for (i in 0 until downListSize) {
                co = if (dataList[position].downList[i].express > 0) "#0090B7" else "#A6A6A6"
                strDown += "<font color='#353535'>" + dataList[position].downList[i].minute + "</font> <font color=" + co + ">" + dataList[position].downList[i].course + "</font><br />"
            }
        }

        // fromHtml from CommonFuc turns the markup into the styled text the TextViews display.
        viewHolder.itemBinding!!.TextViewUItem.text = commonFuc.fromHtml(strUp)
        viewHolder.itemBinding!!.TextViewHours.text = dataList[position].hour.toString()
        viewHolder.itemBinding!!.TextViewDItem.text = commonFuc.fromHtml(strDown)

        // Both branches set the color because recycled views would otherwise keep the highlight
        // from an earlier row.
        if(act.nowHourPosion == position) {
            viewHolder.itemBinding!!.LinearLayoutItemFrame.setBackgroundColor(Color.parseColor("#F6F6F6"));
        } else {
            viewHolder.itemBinding!!.LinearLayoutItemFrame.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
