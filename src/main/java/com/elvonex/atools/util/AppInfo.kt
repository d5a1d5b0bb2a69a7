/*
 * Reads this package's PackageInfo from PackageManager; versionName gives an empty string when it
 * is null, and versionCode gives the long code on any API level.
 */
package com.elvonex.atools.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The installed app's version. */
object AppInfo {
    private fun info(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0)
    fun versionName(context: Context): String = info(context).versionName ?: ""
    fun versionCode(context: Context): Long = PackageInfoCompat.getLongVersionCode(info(context))
}
