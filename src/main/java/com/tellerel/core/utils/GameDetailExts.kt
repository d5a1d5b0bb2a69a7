package com.tellerel.core.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.beans.GameShareBean
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.tellerel.core.R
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

/** LoadSir's error page: the message; a tap retries. */
class ErrorCallback : Callback() {
    override fun onCreateView() = R.layout.layout_load_error
}

fun showLoadError(ls: LoadService<Any>, msg: String) {
    ls.setCallBack(ErrorCallback::class.java) { _, view -> (view as TextView).text = msg }
    ls.showCallback(ErrorCallback::class.java)
}

/** Closes a loading dialog and shows the failure. */
fun Dialog.showError(msg: String) {
    dismiss()
    toast(msg)
}
