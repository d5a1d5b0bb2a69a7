package com.tellerel.core

import com.elvonex.core.CoreApplication
import com.tellerel.core.utils.sdk.initApp

/** The app: the API layer's set-up (CoreApplication), then the SDKs, device id and language (initApp). */
class MyApplication : CoreApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        initApp { }
    }

    companion object {
        lateinit var instance: MyApplication
    }
}
