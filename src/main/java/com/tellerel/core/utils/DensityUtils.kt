/*
 * Converts dp to pixels through SizeUtils.dp2px; for example, 8 dp at density 2 gives 16 px.
 */
package com.tellerel.core.utils

import android.content.Context

object DensityUtils {
    fun dpToPx(ctx: Context, dp: Int): Int = SizeUtils.dp2px(dp)
}
