/*
 * Renders the rows of a course view in a RecyclerView, one row per CourseData.Grap item.
 * onCreateViewHolder inflates item_course_grap for each holder. onBindViewHolder first hides every
 * optional view, then shows only the views for the item's mode: stop, move or walk.
 */
package melbeto.subway.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import melbeto.subway.R
import melbeto.subway.data.CourseData
import melbeto.subway.ui.activity.Course
import melbeto.subway.util.CommonFuc
import melbeto.subway.util.ConstCommon

class CourseGrapAdapter(var activity: Course, val dataList: ArrayList<CourseData.Grap>): RecyclerView.Adapter<ViewHolderCourseGrap>() {

    /**
     * Takes the value of activity at construction, so later reassigning activity does not change
     * act.
     */
    val act = activity

    var commonFuc = CommonFuc()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolderCourseGrap {
        val layoutView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_course_grap, viewGroup, false)
        return ViewHolderCourseGrap(layoutView)
    }

    override fun onBindViewHolder(holder: ViewHolderCourseGrap, position: Int) {
        // Holders are recycled, so views left visible by a previous item's mode must be hidden
        // first. An item whose mode matches none of the three branches shows none of these views.
        holder.itemBinding!!.TextViewGrapTime.visibility = View.GONE
        holder.itemBinding!!.ImageViewLine.visibility = View.GONE
        holder.itemBinding!!.TextViewSummary1.visibility = View.GONE
        holder.itemBinding!!.TextViewSummary2.visibility = View.GONE
        holder.itemBinding!!.ViewLine.visibility = View.GONE
        holder.itemBinding!!.ImageViewWalkingMan.visibility = View.GONE
        holder.itemBinding!!.ImageViewDotLine.visibility = View.GONE

        if(dataList[position].mode == ConstCommon.COURSE_GRAP_MODE_STOP) {
            holder.itemBinding!!.TextViewGrapTime.visibility = View.VISIBLE
            holder.itemBinding!!.TextViewGrapTime.setText(dataList[position].time)

            // The entry at index 1 of the returned array is used as the line image resource.
            var subwayLine = commonFuc.getSubwayLine(dataList[position].line, act.regionId)
            holder.itemBinding!!.ImageViewLine.visibility = View.VISIBLE
            holder.itemBinding!!.ImageViewLine.setImageResource(subwayLine[1])

            holder.itemBinding!!.TextViewSummary1.visibility = View.VISIBLE
            holder.itemBinding!!.TextViewSummary1.setText(dataList[position].summary)
        }else if(dataList[position].mode == ConstCommon.COURSE_GRAP_MODE_MOVE) {
            holder.itemBinding!!.ViewLine.visibility = View.VISIBLE
            // In move mode, line holds a color string such as "#RRGGBB" rather than a line id.
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            holder.itemBinding!!.ViewLine.setBackgroundColor(Color.parseColor(dataList[position].line))

            holder.itemBinding!!.TextViewSummary2.visibility = View.VISIBLE
            holder.itemBinding!!.TextViewSummary2.setText(dataList[position].summary)
        }else if(dataList[position].mode == ConstCommon.COURSE_GRAP_MODE_WALK) {
            holder.itemBinding!!.ImageViewWalkingMan.visibility = View.VISIBLE
            holder.itemBinding!!.ImageViewDotLine.visibility = View.VISIBLE

            // Walk rows share TextViewSummary2 with move rows.
            holder.itemBinding!!.TextViewSummary2.visibility = View.VISIBLE
            holder.itemBinding!!.TextViewSummary2.setText(dataList[position].summary)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
