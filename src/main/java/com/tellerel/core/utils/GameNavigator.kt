package com.tellerel.core.utils

import android.content.Context
import android.content.pm.PackageManager
import com.elvonex.core.dao.MMKVConsts

object GameNavigator {
    /** The channel id the package carries as meta-data [key] becomes MMKVConsts.sub, unless one is stored already. */
    fun loadChannel(ctx: Context, key: String) {
        if (MMKVConsts.sub.isNotEmpty()) return
        ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA).metaData?.get(key)
            ?.let { MMKVConsts.sub = it.toString() }
    }
}
