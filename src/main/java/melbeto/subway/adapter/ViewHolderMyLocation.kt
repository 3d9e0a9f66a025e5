/*
 * Wraps one nearby-station row view for a RecyclerView, binding it once at construction so the
 * adapter fills it through itemBinding.
 */
package melbeto.subway.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import melbeto.subway.databinding.ItemMyLocationListBinding

class ViewHolderMyLocation(itemView: View) : RecyclerView.ViewHolder(itemView) {
    internal var itemBinding: ItemMyLocationListBinding?

    init {
        itemBinding = DataBindingUtil.bind(itemView)
    }
}
