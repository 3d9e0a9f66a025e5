/*
 * Wraps one search result row for a RecyclerView, binding it once at construction so the adapter
 * reads widgets through itemBinding.
 */
package melbeto.subway.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import melbeto.subway.databinding.ItemSearchListBinding

class ViewHolderSearch(itemView: View) : RecyclerView.ViewHolder(itemView) {
    internal var itemBinding: ItemSearchListBinding?

    init {
        itemBinding = DataBindingUtil.bind(itemView)
    }
}
