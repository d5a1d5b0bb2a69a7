package com.elvonex.atools.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

/** Status-bar and margin helpers for screens drawn under a transparent status bar. */
object AView {
    /** Lays the screen out under a transparent status bar, with dark icons when [dark]. */
    @Suppress("DEPRECATION")
    fun setStatusBar(activity: Activity, dark: Boolean) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            (if (dark) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0)
    }

    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.setMargins(left, top, right, bottom); view.requestLayout() }
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
