/*
 * Stand-in for XRecyclerViewDivider's XGridBuilder (not served here): setSpacing(dp), then build() gives an
 * ItemDecoration spacing a grid's cells evenly.
 */
package com.littlejerk.rvdivider.builder

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class XGridBuilder(private val context: Context) {
    private var spacing = 0

    fun setSpacing(dp: Float): XGridBuilder = apply { spacing = (dp * context.resources.displayMetrics.density).toInt() }

    fun build(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position < 0) return
            val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val column = position % spans
            outRect.left = column * spacing / spans
            outRect.right = spacing - (column + 1) * spacing / spans
            if (position >= spans) outRect.top = spacing
        }
    }
}
