package com.tellerel.core.uis

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A confirm dialog: title, message, an ok and a cancel button with their actions. */
fun showConfirmDialog(ctx: Context, title: String, msg: String, ok: String, cancel: String, onOk: () -> Unit, onCancel: () -> Unit) {
    AlertDialog.Builder(ctx).setTitle(title).setMessage(msg)
        .setPositiveButton(ok) { _, _ -> onOk() }
        .setNegativeButton(cancel) { _, _ -> onCancel() }
        .show()
}

object DialogUtils {
    fun showConfirm(ctx: Context, title: String, msg: String, ok: String, cancel: String, onOk: () -> Unit, onCancel: () -> Unit) =
        showConfirmDialog(ctx, title, msg, ok, cancel, onOk, onCancel)
}
