/*
 * Context helpers: one starts an activity with string extras, the other copies text to the
 * clipboard through the application context.
 */
package com.tellerel.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.elvonex.core.CoreApplication

fun Context.launchActivity(cls: Class<*>, extras: Array<out Pair<String, String?>>) {
    // Each pair becomes one extra; a null value is put as a null string.
    startActivity(Intent(this, cls).apply { extras.forEach { putExtra(it.first, it.second) } })
}

fun copyText(text: String) {
    val clipboard = CoreApplication.appContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text is used as both the clip's label and its content.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}
