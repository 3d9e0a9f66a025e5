/*
 * Draws a divider drawable under every visible row of a RecyclerView, on top of the rows, spanning
 * the width between the list's left and right padding.
 */
package melbeto.subway.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import melbeto.subway.R

class CustomDividerItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
    private val mDivider: Drawable = resources.getDrawable(R.drawable.line_divider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin; for example bottom 200, margin 8
            // and an intrinsic height of 2 give bounds from 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }
}
