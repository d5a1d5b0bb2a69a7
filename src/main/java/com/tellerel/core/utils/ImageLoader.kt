package com.tellerel.core.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/** Image loading through Glide. */
object ImageLoader {
    fun loadImage(iv: ImageView, url: String?) {
        Glide.with(iv).load(url).into(iv)
    }

    fun loadThumbnail(iv: ImageView, url: String?) {
        Glide.with(iv).load(url).thumbnail(0.25f).into(iv)
    }

    fun loadRounded(iv: ImageView, url: String?, radiusPx: Int) {
        Glide.with(iv).load(url).transform(CenterCrop(), RoundedCorners(radiusPx)).into(iv)
    }
}

fun ImageView.loadImage(url: String?) = ImageLoader.loadImage(this, url)

fun ImageView.loadRoundedImage(url: String?, radius: Int) = ImageLoader.loadRounded(this, url, radius)

/** Downloads the image at url on a worker thread and waits for it; null when it cannot be had. */
fun loadBitmap(url: String): Bitmap? {
    var bitmap: Bitmap? = null
    thread { bitmap = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull() }.join()
    return bitmap
}

/** Saves bmp as <name>.png in the app's pictures folder, then calls onSaved. */
fun saveBitmap(act: Activity, bmp: Bitmap, name: String, onSaved: () -> Unit) {
    val file = File(act.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: act.filesDir, "$name.png")
    if (file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }) onSaved()
}
