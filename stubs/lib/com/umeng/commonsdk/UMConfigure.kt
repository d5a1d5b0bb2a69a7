/*
 * Stand-in for Umeng's common SDK UMConfigure (the served 9.8.9 AAR's classes lack stack-map frames and fail the JVM
 * verifier under Robolectric): usage statistics, which record nothing.
 */
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    @JvmStatic
    fun init(context: Context, appkey: String?, channel: String?, deviceType: Int, pushSecret: String?) {}

    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {}
}
