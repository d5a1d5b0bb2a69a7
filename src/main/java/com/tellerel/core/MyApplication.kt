package com.tellerel.core

import android.content.pm.PackageManager
import com.elvonex.core.CoreApplication
import com.elvonex.core.beans.KyzhConfig
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.utils.sdk.initApp

/** The app: the API layer's set-up (CoreApplication), the operator's settings (the manifest's meta-data), then the SDKs, device id and language (initApp). */
class MyApplication : CoreApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        val meta = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        fun setting(key: String) = meta?.get(key)?.toString().orEmpty()
        MMKVConsts.kyzhConfig = KyzhConfig(setting("netKey"), setting("umappid"), setting("wxAppid"), setting("wxAppsecret"), setting("qqAppid"), setting("qqAppKey"))
        initApp { }
    }

    companion object {
        lateinit var instance: MyApplication
    }
}
