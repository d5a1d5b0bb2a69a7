/*
 * The extensions change a view's height or width in its existing layoutParams and assign them
 * back, so the view lays out again; the view must already have layoutParams.
 */
package com.elvonex.atools.util

import android.view.View

/** Sets a view's layout size in px. */
object ViewSizeUtils {
    fun setHeight(view: View, px: Int) = view.setHeight(px)
}

fun View.setHeight(px: Int) {
    layoutParams = layoutParams.apply { height = px }
}

fun View.setWidth(px: Int) {
    layoutParams = layoutParams.apply { width = px }
}

fun View.setViewHeight(px: Int) = setHeight(px)
