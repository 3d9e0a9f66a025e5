/*
 * Wraps one course row view for a RecyclerView and binds it once at construction, so the adapter
 * reaches its widgets through itemBinding.
 */
package melbeto.subway.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import melbeto.subway.databinding.ItemCourseGrapBinding

class ViewHolderCourseGrap(itemView: View) : RecyclerView.ViewHolder(itemView) {
    internal var itemBinding: ItemCourseGrapBinding?

    init {
        itemBinding = DataBindingUtil.bind(itemView)
    }
}
