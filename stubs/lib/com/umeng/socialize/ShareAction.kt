/*
 * Stand-in for Umeng share's ShareAction and listener (share-core is not served here): share() sends nothing; it records
 * the share in ShareAction.shared and reports it to the callback as started and done.
 */
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

interface UMShareListener {
    fun onStart(platform: SHARE_MEDIA)
    fun onResult(platform: SHARE_MEDIA)
    fun onError(platform: SHARE_MEDIA, t: Throwable)
    fun onCancel(platform: SHARE_MEDIA)
}

class ShareAction(val activity: Activity) {
    var media: UMWeb? = null
        private set
    var platform: SHARE_MEDIA? = null
        private set
    private var callback: UMShareListener? = null

    fun withMedia(web: UMWeb) = apply { media = web }

    fun setPlatform(platform: SHARE_MEDIA) = apply { this.platform = platform }

    fun setCallback(listener: UMShareListener) = apply { callback = listener }

    fun share() {
        shared.add(this)
        platform?.let { callback?.onStart(it); callback?.onResult(it) }
    }

    companion object {
        /** Every share made, oldest first. */
        @JvmField
        val shared = ArrayList<ShareAction>()
    }
}
