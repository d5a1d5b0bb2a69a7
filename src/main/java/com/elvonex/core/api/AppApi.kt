/*
 * Wraps the app's backend HTTP calls in one object. Each method starts its own coroutine through
 * RxLifeScope, awaits an RxHttp request and hands the parsed result to a callback supplied by the
 * caller. Most responses are parsed into Code<T>: code 1 means success and data carries the
 * payload, while any other code shows result.message as a toast or passes it to an error callback.
 * Nearly every request reads member_id and language from MMKVConsts when it is built, so
 * fetchMemberId must finish before the calls that need a real member id. fetchBaseUrl fills
 * ApiConfig.BASEURL and BASEURLV3, and fetchMainDialog builds its address from BASEURLV3, so
 * fetchBaseUrl has to complete first.
 */
package com.elvonex.core.api

import android.app.Activity
import android.net.Uri
import com.elvonex.core.beans.AboutInfo
import com.elvonex.core.beans.AppConfig
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.FuDai
import com.elvonex.core.beans.Launch
import com.elvonex.core.beans.MainDialogInfo
import com.elvonex.core.beans.PhoneCodeBean
import com.elvonex.core.beans.UpdateAppBean
import com.elvonex.core.beans.WXBean
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.awaitString
import rxhttp.onErrorReturn
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.upload

object AppApi {

    /**
     * 关于页信息
     */
    fun fetchAboutInfo(listener: (AboutInfo) -> Unit) {
        // A fresh RxLifeScope is created for each call. Because await throws on a network or parse
        // failure, the coroutine ends before the when block runs, so neither the listener nor the
        // toast fires in that case.
        RxLifeScope().launch {
            val result = RxHttp
                .get(GlobalConsts.ABOUT_INFO)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<AboutInfo>>()
                .await()
            when (result.code) {
                1 -> {
                    // If code is 1 but data is null, nothing is delivered and no toast is shown.
                    result.data?.let { data ->
                        listener(data)
                    }
                }
                else -> {
                    toast(result.message)
                }
            }
        }

    }

    /**
     * 默认首页参数
     */
    fun fetchAppConfig(listener: (AppConfig) -> Unit, error: () -> Unit) {
        RxLifeScope().launch {
            val result = RxHttp
                .get(GlobalConsts.APP_CONFIG)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<AppConfig>>()
                .await()
            // error runs only for codes other than 1. A code-1 response with null data calls
            // neither listener nor error.
            when (result.code) {
                1 -> {
                    result.data?.let { data ->
                        listener(data)
                    }
                }
                else -> {
                    toast(result.message)
                    error()
                }
            }
        }
    }

    /**
     * Follows the same flow as fetchAppConfig but targets APP_CONFIG_New and adds a fixed version
     * parameter of 2025.
     */
    fun fetchAppConfigNew(listener: (AppConfig) -> Unit, error: () -> Unit) {
        RxLifeScope().launch {
            val result = RxHttp
                .get(GlobalConsts.APP_CONFIG_New)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .add("version", 2025)
                .toClass<Code<AppConfig>>()
                .await()
            when (result.code) {
                1 -> {
                    result.data?.let { data ->
                        listener(data)
                    }
                }
                else -> {
                    toast(result.message)
                    error()
                }
            }
        }
    }

    fun fetchFuDai(listener: (FuDai) -> Unit) {
        RxLifeScope().launch {
            val result = RxHttp
                .get(GlobalConsts.APP_FUDAI)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<FuDai>>()
                .await()
            when (result.code) {
                1 -> {
                    result.data?.let { data ->
                        listener(data)
                    }
                }
                else -> {
                    // Unlike fetchAppConfig, a failure here only shows a toast and gives the
                    // caller no error callback.
                    toast(result.message)

                }
            }
        }
    }

    fun fetchFuDaiOpen(listener: (Code<String>) -> Unit) {
        RxLifeScope().launch {
            // This request is signed: uid, the current time t and httpSign(uid) are sent together,
            // as in both image uploads.
            val result = RxHttp
                .get(GlobalConsts.APP_FUDAI_open)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Code<String>>()
                .await()
            // The whole Code is passed on whatever its code is, so the caller must check code and
            // message itself.
            listener(result)
        }
    }

    fun fetchBaseUrl(listener: () -> Unit) {
        // A stored address is reused unless it still points at one of the fallback hosts
        if (MMKVConsts.hasUrl && !ApiConfig.BASEURL.contains("95php") && !ApiConfig.BASEURL.contains("94php")) {
            listener()
            return
        }
        RxLifeScope().launch {
            // The base address arrives as a plain string body. It is stored exactly as received,
            // with no trimming or validation.
            val result = RxHttp
                .get(ApiConfig.host + "/api/token.php")
                .add("author", MMKVConsts.kyzhConfig.netKey)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<String>()
                .await()
            ApiConfig.BASEURL = result
            // The v3 address is derived from the result: a body H becomes H + "/api/app/v3/".
            ApiConfig.BASEURLV3 = result + "/api/app/v3/"
            // Setting hasUrl makes later calls skip the request, unless the stored BASEURL
            // contains one of the two markers checked above.
            MMKVConsts.hasUrl = true
            listener()
        }
    }

    fun fetchMainDialog(listener: (MainDialogInfo) -> Unit) {
        RxLifeScope().launch {
            val result = RxHttp
                .get(ApiConfig.BASEURLV3 + "/?ct=app&ac=pop")
                .add("member_id", MMKVConsts.sub)
                .toClass<Code<MainDialogInfo>>()
                .await()
            // Only code 1 reaches the listener; every other code is dropped silently, with no
            // toast.
            if (result.code == 1) {
                listener(result.data)
            }
        }
    }


    /**
     * 获取 member_id
     */
    fun fetchMemberId() {
        RxLifeScope().launch {
            val result = RxHttp
                .get(GlobalConsts.GETMEMBERID)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .toClass<Code<String>>()
                .await()
            when (result.code) {
                1 -> {
                    // When code is 1 but data is null, the id falls back to "0", the same value
                    // stored on failure. Requests started afterwards send whatever value is stored
                    // here.
                    MMKVConsts.sub = result.data ?: "0"
                }
                else -> {
                    MMKVConsts.sub = "0"
                    toast(result.message)
                }
            }
        }

    }

    /**
     * 语言列表
     */
    fun fetchPhoneCodes(listener: (ArrayList<PhoneCodeBean>) -> Unit) {
        RxLifeScope().launch {
            val result = RxHttp
                .get(GlobalConsts.LANGUAGE)
                .add("member_id", MMKVConsts.sub)
                .toClass<Code<ArrayList<PhoneCodeBean>>>()
                .await()
            when (result.code) {
                1 -> {
                    result.data?.let { data ->
                        listener(data)
                    }
                }
                else -> {
                    toast(result.message)
                }
            }
        }

    }

    /**
     * 开屏页
     */
    fun fetchLaunch(listener: (Launch) -> Unit) {
        RxLifeScope().launch {
            val result = RxHttp
                .get(GlobalConsts.LAUNCH)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<Launch>>()
                .await()
            // The launch screen call never toasts, so a failed or empty response produces no
            // visible result.
            if (result.code == 1) {
                result.data?.let { data ->
                    listener(data)
                }
            }
        }
    }

    /**
     * 更新版本
     */
    fun fetchUpdateApp(
        versionCode: Long,
        listener: (app: UpdateAppBean) -> Unit,
        error: (msg: String) -> Unit
    ) {
        RxLifeScope().launch {
            val result = RxHttp
                .get(GlobalConsts.UPDATE_APP)
                .add("versionCode", versionCode)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<UpdateAppBean>>()
                .await()
            when (result.code) {
                1 -> {
                    result.data?.let { data ->
                        listener(data)
                    }
                }
                else -> {
                    // The caller receives the server message through error instead of a toast,
                    // which lets it decide how to present the update failure.
                    error(result.message)
                }
            }
        }
    }

    /**
     * 图片上传
     */
    fun uploadImage(context: Activity, uri: Uri, listener: (String) -> Unit) {
        RxLifeScope().launch {
            val result = RxHttp
                .postForm(GlobalConsts.IMAGE_UPLOAD)
                .add("language", MMKVConsts.language)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .addPart(context, "image", uri)
                .upload(this) { }
                .awaitString()
            // awaitString returns the raw response body, and the listener gets it unparsed.
            listener.invoke(result)
        }

    }

    /**
     * 图片上传
     */
    fun uploadImage2021(context: Activity, uri: Uri, listener: (String) -> Unit) {
        RxLifeScope().launch {
            // Works like uploadImage but posts to IMAGE_UPLOAD_2021 and sends no language
            // parameter.
            val result = RxHttp
                .postForm(GlobalConsts.IMAGE_UPLOAD_2021)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .addPart(context, "image", uri)
                .upload(this) { }
                .awaitString()
            listener.invoke(result)
        }
    }

    fun wxLogin(
        code: String,
        appId: String,
        appSecret: String,
        listener: (wx: WXBean) -> Unit
    ) {
        RxLifeScope().launch {
            // appid and secret go out as query parameters of a GET request, together with the
            // one-time authorization code and the fixed grant_type.
            val result = RxHttp
                .get(GlobalConsts.WXlogin)
                .add("appid", appId)
                .add("secret", appSecret)
                .add("code", code)
                .add("grant_type", "authorization_code")
                .add("member_id", MMKVConsts.sub)
                .toClass<WXBean>()
                .onErrorReturn { e ->
                    WXBean()
                }
                .await()
            listener.invoke(result)
        }

    }
}
