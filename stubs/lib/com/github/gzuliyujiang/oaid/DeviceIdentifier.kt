/*
 * Stand-in for Android_CN_OAID (not served here): OAID counts as supported when an advertising-id provider (Google Play
 * services) is installed; the OAID is then a stable id of the device, else "". The Android ID is the system's.
 */
package com.github.gzuliyujiang.oaid

import android.app.Application
import android.content.Context
import android.provider.Settings
import java.util.UUID

object DeviceID {
    @JvmStatic
    fun supportedOAID(context: Context): Boolean =
        runCatching { context.packageManager.getPackageInfo("com.google.android.gms", 0) }.isSuccess
}

object DeviceIdentifier {
    @JvmStatic
    fun register(application: Application) {}

    @JvmStatic
    fun getOAID(context: Context): String =
        if (DeviceID.supportedOAID(context)) UUID.nameUUIDFromBytes(("oaid" + getAndroidID(context)).toByteArray()).toString() else ""

    @JvmStatic
    fun getAndroidID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

object OAIDLog {
    @JvmStatic
    fun enable() {}
}
