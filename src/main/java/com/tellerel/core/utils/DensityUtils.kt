package com.tellerel.core.utils

import android.content.Context

object DensityUtils {
    fun dpToPx(ctx: Context, dp: Int): Int = (dp * ctx.resources.displayMetrics.density + 0.5f).toInt()
}
