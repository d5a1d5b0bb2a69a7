package com.tellerel.core.utils.ads

import android.content.Context

/** An ad-conversion SDK: started once, then told of purchases and registrations. */
abstract class AdSdkBase {
    abstract fun initSdk(context: Context)

    abstract fun reportPurchase(money: Double)

    abstract fun reportRegister(channel: String)

    abstract fun release()
}
