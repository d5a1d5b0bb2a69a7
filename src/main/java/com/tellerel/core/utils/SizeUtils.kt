package com.tellerel.core.utils

/** dp to px (one behaviour under both names). */
object SizeUtils {
    fun dp2px(v: Int): Int = com.blankj.utilcode.util.SizeUtils.dp2px(v.toFloat())

    fun dp(v: Int): Int = dp2px(v)
}
