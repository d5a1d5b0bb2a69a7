/* Stand-in for the few Anko extensions the app calls (Anko is not served here): startActivity, browse, dip, imageResource, runOnUiThread. */
package org.jetbrains.anko

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.core.os.bundleOf

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, T::class.java).putExtras(bundleOf(*params)))

fun Context.browse(url: String, newTask: Boolean = false): Boolean = try {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    true
} catch (e: ActivityNotFoundException) {
    // No app for the link gives false silently in this stub; Anko also prints the exception's
    // stack trace.
    false
}

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

var ImageView.imageResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = error("no getter")
    set(v) = setImageResource(v)

fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}
