/*
 * Fills a RecyclerView with station rows for the Search activity, each showing a station name and
 * the icons of the lines it serves. Binding reads the activity's searchMode to show or hide a
 * per-row delete button, and its regionId both to pick region-specific icons and as an argument to
 * every database call. The delete button removes the row's record from the "recent2" table through
 * DBProcess and then calls the activity's setDbRecentList. Tapping the row removes and re-saves
 * the record, puts its id in the activity's intent as "subwayId", sets result 1 and finishes the
 * activity.
 */
package melbeto.subway.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import melbeto.subway.R
import melbeto.subway.data.SearchData
import melbeto.subway.ui.activity.Search
import melbeto.subway.util.ConstCommon
import melbeto.subway.util.DBProcess

/**
 * The adapter only reads dataList; the list's contents come from the Search activity that creates
 * it.
 */
class SearchAdapter (
    var activity: Search,
    val dataList: ArrayList<SearchData.SearhList>

) : RecyclerView.Adapter<ViewHolderSearch>() {

    /**
     * Holds the same reference as activity, and all binding code reads searchMode and regionId
     * through it.
     */
    val act = activity
    /**
     * One DBProcess is built per adapter from the activity and is shared by every row's click
     * handlers.
     */
    val dbProcess = DBProcess(activity)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolderSearch {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_search_list, viewGroup, false)
        return ViewHolderSearch(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolderSearch, position: Int) {
        // The line field is a comma-separated list of codes. For example, "1, 2" splits into "1"
        // and " 2", and setLineIcon trims the padding off before comparing.
        setLineIcon(viewHolder, dataList[position].line.split(","))
        viewHolder.itemBinding!!.TextViewStationNm.text = dataList[position].nm

        // Only SEARCH_MODE_LIST hides the delete button; every other mode shows it.
        if(act.searchMode == ConstCommon.SEARCH_MODE_LIST) {
            viewHolder.itemBinding!!.ImageButtonSearchItemDelete.visibility = View.GONE
        } else {
            viewHolder.itemBinding!!.ImageButtonSearchItemDelete.visibility = View.VISIBLE
        }

        // Passes the table, the region pair and the code pair for this row's id to onDBDelete,
        // then lets the activity reload its recent list.
        viewHolder.itemBinding!!.ImageButtonSearchItemDelete.setOnClickListener {
            dbProcess.onDBDelete("recent2", "recent2_tmp_int_01", act.regionId, "recent2_code", dataList[position].id)
            act.setDbRecentList()
        }

        viewHolder.itemBinding!!.LinearLayoutBackground.setOnClickListener {
            // The delete runs before onDBRecentSave, and both calls use the same region and id.
            // The save also receives the row's name and raw line string.
            dbProcess.onDBDelete("recent2", "recent2_tmp_int_01", act.regionId, "recent2_code", dataList[position].id)
            dbProcess.onDBRecentSave(act.regionId, dataList[position].id, dataList[position].nm, dataList[position].line)

            // Reuses the intent that started this activity rather than creating a new one, so any
            // extras it already carried go back along with "subwayId" under result code 1.
            val intent = act.intent
            intent.putExtra("subwayId", dataList[position].id)
            act.setResult(1, intent)
            act.finish()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Every icon is first set to GONE because view holders are recycled; without this reset, icons
     * from a previously bound row would stay visible. There are 26 icons in total.
     */
    fun setLineIcon(viewHolder: ViewHolderSearch, arrSubwayLine: List<String>) {
        viewHolder.itemBinding!!.ImageButtonLineIcon1.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIcon2.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIcon3.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIcon4.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIcon5.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIcon5B.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIcon6.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIcon6B.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIcon7.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIcon8.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIcon9.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconA.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconB.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconE.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconG.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconI.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconI2.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconJ.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconK.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconKK.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconS.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconU.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconSU.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconW.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconWE.visibility = View.GONE
        viewHolder.itemBinding!!.ImageButtonLineIconKG.visibility = View.GONE

        // Each code turns on at most one icon, and codes that match no branch, including empty
        // ones, change nothing. Trimming with the predicate it <= ' ' strips spaces and control
        // characters from both ends.
        for (subwayLine in arrSubwayLine) {
            if(subwayLine.trim({ it <= ' ' }) == "1") {
                viewHolder.itemBinding!!.ImageButtonLineIcon1.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "2") {
                viewHolder.itemBinding!!.ImageButtonLineIcon2.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "3") {
                viewHolder.itemBinding!!.ImageButtonLineIcon3.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "4") {
                viewHolder.itemBinding!!.ImageButtonLineIcon4.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "5" && act.regionId == ConstCommon.REGION_NM_BUSAN) {
                viewHolder.itemBinding!!.ImageButtonLineIcon5B.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "5") {
                viewHolder.itemBinding!!.ImageButtonLineIcon5.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "6" && act.regionId == ConstCommon.REGION_NM_BUSAN) {
                viewHolder.itemBinding!!.ImageButtonLineIcon6B.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "6") {
                viewHolder.itemBinding!!.ImageButtonLineIcon6.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "7") {
                viewHolder.itemBinding!!.ImageButtonLineIcon7.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "8") {
                viewHolder.itemBinding!!.ImageButtonLineIcon8.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "9") {
                viewHolder.itemBinding!!.ImageButtonLineIcon9.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "A") {
                viewHolder.itemBinding!!.ImageButtonLineIconA.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "B") {
                viewHolder.itemBinding!!.ImageButtonLineIconB.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "E") {
                viewHolder.itemBinding!!.ImageButtonLineIconE.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "G") {
                viewHolder.itemBinding!!.ImageButtonLineIconG.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "I") {
                // The comparisons use exact string equality, so "I2" never matches this branch,
                // and likewise "KK" never matches "K".
                viewHolder.itemBinding!!.ImageButtonLineIconI.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "I2") {
                viewHolder.itemBinding!!.ImageButtonLineIconI2.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "J") {
                viewHolder.itemBinding!!.ImageButtonLineIconJ.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "K") {
                viewHolder.itemBinding!!.ImageButtonLineIconK.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "KK") {
                viewHolder.itemBinding!!.ImageButtonLineIconKK.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "S") {
                viewHolder.itemBinding!!.ImageButtonLineIconS.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "U") {
                viewHolder.itemBinding!!.ImageButtonLineIconU.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "SU") {
                viewHolder.itemBinding!!.ImageButtonLineIconSU.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "W") {
                viewHolder.itemBinding!!.ImageButtonLineIconW.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "WE") {
                viewHolder.itemBinding!!.ImageButtonLineIconWE.visibility = View.VISIBLE
            } else if(subwayLine.trim({ it <= ' ' }) == "KG") {
                viewHolder.itemBinding!!.ImageButtonLineIconKG.visibility = View.VISIBLE
            }
        }
    }
}
