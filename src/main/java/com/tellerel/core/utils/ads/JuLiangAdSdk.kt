/*
 * Singleton that sends registration and purchase events to a conversion-reporting SDK, after that
 * SDK is set up from an Activity. Exceptions from setup and from purchase reporting are swallowed,
 * but registration reporting lets them propagate.
 */
package com.tellerel.core.utils.ads

import android.app.Activity
import android.content.Context

import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.elvonex.core.dao.MMKVConsts

object JuLiangAdSdk : AdSdkBase() {
    val TAG = "JuLiangSdk"

    override fun initSdk(context: Context) {
        val sub = MMKVConsts.sub
        if (sub.isNullOrEmpty()) {
            sub
        } else {
            sub
        }
        // 初始化失败时忽略异常
        kotlin.runCatching {
            // A context that is not an Activity matches no branch, so setup is silently skipped.
            when (context) {
                is Activity -> BDConvert.init(context.application, context)
            }
        }
    }

    override fun reportPurchase(money: Double) {
        // 上报失败时忽略异常
        kotlin.runCatching {
            // money.toInt() truncates, so a purchase of 9.99 is reported as 9.
            ConvertReportHelper.onEventPurchase(
                "coin",
                "ptb",
                "",
                1,
                "b",
                "¥",
                true,
                money.toInt()
            )
        }
    }

    override fun reportRegister(channel: String) {
        ConvertReportHelper.onEventRegister(channel, true)
    }

    override fun release() {
    }

}
