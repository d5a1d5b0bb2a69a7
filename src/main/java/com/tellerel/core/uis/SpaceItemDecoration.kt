/*
 * Gives every RecyclerView row the same bottom offset in pixels, the last row included.
 */
package com.tellerel.core.uis

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves space (px) below each item. */
class SpaceItemDecoration(context: Context?, private val space: Int) : RecyclerView.ItemDecoration() {
    /**
     * RecyclerView clears outRect before this call, so the left, top and right offsets stay zero.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}
