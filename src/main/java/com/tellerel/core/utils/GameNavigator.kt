package com.tellerel.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import com.elvonex.core.CoreUtils
import com.elvonex.core.CoreApplication
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity

/** Opening a game (all names open its detail screen), and the request helpers the detail loaders use. */
object GameNavigator {
    fun time() = CoreUtils.time()

    fun httpSign(uid: String) = CoreUtils.httpSign(uid)

    fun openGameDetail(ctx: Context, id: String) = GameDetailNewActivity.start(ctx, id)

    fun startGameDetail(ctx: Context, id: String) = openGameDetail(ctx, id)

    fun openGameById(ctx: Context, id: String) = openGameDetail(ctx, id)

    fun openGameByGid(ctx: Context, gid: String) = openGameDetail(ctx, gid)

    /** Game pages are closed in the basic (restricted) mode. */
    fun canOpenGame() = !isRestrictedMode(CoreApplication.appContext())

    /** An H5 game needs a logged-in user. */
    fun canStartGame(ctx: Context) = checkLogin(ctx)

    /** The channel id the package carries as meta-data [key] becomes MMKVConsts.sub, unless one is stored already. */
    fun loadChannel(ctx: Context, key: String) {
        if (MMKVConsts.sub.isNotEmpty()) return
        ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA).metaData?.get(key)
            ?.let { MMKVConsts.sub = it.toString() }
    }

    /** Runs action on a tap when the user is logged in. */
    fun View.onLoginClick(ctx: Context, action: () -> Unit) = setOnClickListener { if (checkLogin(ctx)) action() }
}
