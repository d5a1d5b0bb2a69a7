/* Stand-in for ByteDance's conversion SDK BDConvert (not served here): ad reporting, which records nothing. */
package com.bytedance.ads.convert

import android.app.Activity
import android.content.Context

object BDConvert {
    @JvmStatic
    fun init(context: Context, activity: Activity?) {}
}
