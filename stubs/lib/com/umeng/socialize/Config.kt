/* Stand-in for Umeng share's set-up classes (share-core is not served here): PlatformConfig, UMShareAPI, UMShareConfig keep the keys given. */
package com.umeng.socialize

import android.content.Context

object PlatformConfig {
    val keys = HashMap<String, String?>()

    fun setWeixin(id: String?, secret: String?) {
        keys["wx.id"] = id
        keys["wx.secret"] = secret
    }

    fun setQQZone(id: String?, key: String?) {
        keys["qq.id"] = id
        keys["qq.key"] = key
    }

    fun setQQFileProvider(authority: String) {
        keys["qq.fileprovider"] = authority
    }

    fun setWXFileProvider(authority: String) {
        keys["wx.fileprovider"] = authority
    }
}

class UMShareConfig {
    var needAuthOnGetUserInfo = false
        private set

    fun isNeedAuthOnGetUserInfo(need: Boolean) = apply { needAuthOnGetUserInfo = need }
}

class UMShareAPI private constructor() {
    var appKey: String? = null
        private set
    var config: UMShareConfig? = null
        private set

    fun setShareConfig(config: UMShareConfig) {
        this.config = config
    }

    companion object {
        private val api = UMShareAPI()

        @JvmStatic
        fun init(context: Context, appKey: String?) {
            api.appKey = appKey
        }

        @JvmStatic
        fun get(context: Context): UMShareAPI = api
    }
}
