package com.tellerel.core.utils.ads

import android.content.Context

/** Start-up of the ad-conversion SDK, handed on to JuLiangAdSdk. */
object JuLiangInit {
    fun initSdk(context: Context) = JuLiangAdSdk.initSdk(context)
}
