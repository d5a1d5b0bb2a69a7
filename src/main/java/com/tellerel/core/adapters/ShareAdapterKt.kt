/*
 * Provides Activity extensions that post a web link card to four SHARE_MEDIA targets through the
 * Umeng ShareAction API. Each public extension only fixes the platform and forwards to share.
 * share builds the thumbnail and the card, then attaches one listener that every share uses.
 */
@file:JvmName("ShareAdapterKt")

package com.tellerel.core.adapters

import android.app.Activity
import android.graphics.Bitmap
import com.elvonex.core.toast
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * One object is reused for all shares; it holds no state and only maps the result, cancel and
 * error callbacks to toasts.
 */
private val shareListener = object : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA) {
    }

    override fun onResult(platform: SHARE_MEDIA) {
        toast("分享成功")
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        toast("分享取消")
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        toast("分享失败")
    }
}

private fun share(context: Activity, platform: SHARE_MEDIA, title: String, desc: String, icon: String?, url: String, iconOther: Int?) {
    // The string icon wins; when it is null or empty, the int iconOther is used instead, and a
    // null iconOther then throws at the !! operator.
    val image = if (icon.isNullOrEmpty()) {
        UMImage(context, iconOther!!)
    } else {
        UMImage(context, icon)
    }
    val web = UMWeb(url).also {
        it.title = title
        it.setThumb(image)
        it.description = desc
    }
    image.compressFormat = Bitmap.CompressFormat.PNG
    ShareAction(context).withMedia(web)
            .setPlatform(platform)
            .setCallback(shareListener).share()
}

fun Activity.sharePyq(title: String, desc: String, icon: String?, url: String, iconOther: Int?) {
    share(this, SHARE_MEDIA.WEIXIN_CIRCLE, title, desc, icon, url, iconOther)
}

fun Activity.shareQQ(title: String, desc: String, icon: String?, url: String, iconOther: Int?) {
    share(this, SHARE_MEDIA.QQ, title, desc, icon, url, iconOther)
}

fun Activity.shareQQZone(title: String, desc: String, icon: String?, url: String, iconOther: Int?) {
    share(this, SHARE_MEDIA.QZONE, title, desc, icon, url, iconOther)
}

fun Activity.shareWx(title: String, desc: String, icon: String?, url: String, iconOther: Int?) {
    share(this, SHARE_MEDIA.WEIXIN, title, desc, icon, url, iconOther)
}
