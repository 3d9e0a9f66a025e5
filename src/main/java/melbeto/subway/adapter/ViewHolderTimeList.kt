/*
 * Wraps one timetable row for a RecyclerView, binding it once at construction so the adapter fills
 * it through itemBinding.
 */
package melbeto.subway.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import melbeto.subway.databinding.ItemTimeListBinding

class ViewHolderTimeList(itemView: View) : RecyclerView.ViewHolder(itemView) {
    internal var itemBinding: ItemTimeListBinding?

    init {
        itemBinding = DataBindingUtil.bind(itemView)
    }
}
