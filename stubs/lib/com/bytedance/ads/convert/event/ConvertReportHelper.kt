/* Stand-in for ByteDance's conversion SDK ConvertReportHelper (not served here): ad event reports, which record nothing. */
package com.bytedance.ads.convert.event

object ConvertReportHelper {
    @JvmStatic
    fun onEventPurchase(type: String, name: String, id: String, num: Int, channel: String, currency: String, success: Boolean, amount: Int) {}

    @JvmStatic
    fun onEventRegister(method: String, success: Boolean) {}
}
