// Stand-in for Tencent Bugly's crash reporting (a reporting service that can't be had here; the served AAR sends
// reports to its servers): init is accepted and nothing is reported.
package com.tencent.bugly.crashreport

import android.content.Context

object CrashReport {
    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {}
}
