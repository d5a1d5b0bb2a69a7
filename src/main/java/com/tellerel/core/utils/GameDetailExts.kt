package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.beans.GameShareBean
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellerel.core.adapters.ShareAdapter
import java.io.File

/** Logged in when a uid is stored; otherwise says so. */
fun checkLogin(ctx: Context): Boolean = MMKVConsts.uid.isNotEmpty().also { if (!it) toast("请先登录") }

/** The basic (restricted) mode the user chose: no downloads, comments or community. */
fun isRestrictedMode(ctx: Context): Boolean = MMKVConsts.jibenmoshi

/** Makes the download directory. */
fun prepareDownload(ctx: Context) {
    File(MMKVConsts.downloadDir).mkdirs()
}

/** The share panel: WeChat, Moments, QQ, QZone and copy-link targets for the game's link. */
fun Activity.shareGame(fenxiang: String, name: String, summary: String, icon: String) {
    val icons = listOf(android.R.drawable.ic_menu_send, android.R.drawable.ic_menu_gallery, android.R.drawable.ic_menu_call,
        android.R.drawable.ic_menu_compass, android.R.drawable.ic_menu_share)
    val targets = icons.mapIndexed { type, res -> GameShareBean(res, type, name, summary, icon, fenxiang, applicationInfo.icon) }
    BottomSheetDialog(this).apply {
        setContentView(RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, targets.size)
            adapter = ShareAdapter().apply { setNewInstance(targets.toMutableList()) }
        })
    }.show()
}
