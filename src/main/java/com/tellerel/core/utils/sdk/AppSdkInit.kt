/*
 * Start-up routine that sets up crash reporting, channel lookup, device IDs, the video player,
 * phone verification, analytics, sharing and the local database in a fixed order. It then resolves
 * a device identifier and reports the result through listener. The analytics and sharing keys are
 * read from MMKVConsts.kyzhConfig, so that config has to be filled before initApp runs. The
 * listener receives 0 when an OAID is cached or obtained, and 2 when the Android ID is used in its
 * place.
 */
package com.tellerel.core.utils.sdk

import android.app.Activity
import android.content.Context

import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface

import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.OAIDLog
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.CoreUtils
import com.tellerel.core.utils.GameNavigator
import com.tellerel.core.utils.LanguageUtils
import com.tellerel.core.utils.ads.JuLiangInit
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig

import org.json.JSONObject
import org.litepal.LitePal

fun Context.initApp(listener: (initPermission: Int) -> Unit) {
    CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

    GameNavigator.loadChannel(this, "coid")

    // Registration needs the Application, which is reached here only through an Activity; any
    // other context skips this step.
    if (this is Activity) {
        DeviceIdentifier.register(application)
    }
    CoreUtils.init(this)
    JuLiangInit.initSdk(this)
    PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
    JCollectionAuth.setAuth(this, true)
    JVerificationInterface.init(this, 5000) { code, message -> }
    JVerificationInterface.setDebugMode(false)
    UMConfigure.init(this, MMKVConsts.kyzhConfig.umappid, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

    PlatformConfig.setWeixin(
        MMKVConsts.kyzhConfig.wxAppid,
        MMKVConsts.kyzhConfig.wxAppsecret
    )
    PlatformConfig.setQQZone(MMKVConsts.kyzhConfig.qqAppid, MMKVConsts.kyzhConfig.qqAppKey)
    // Both sharing platforms use the same provider authority, which is the package name with
    // .fileprovider appended.
    PlatformConfig.setQQFileProvider(packageName + ".fileprovider")
    PlatformConfig.setWXFileProvider(packageName + ".fileprovider")

    Tencent.setIsPermissionGranted(true);
    UMShareAPI.init(this, MMKVConsts.kyzhConfig.umappid);
    UMConfigure.setLogEnabled(true)
    UMShareConfig().apply {
        isNeedAuthOnGetUserInfo(true)
    }.also {
        UMShareAPI.get(this).setShareConfig(it)
    }
    LitePal.initialize(this)
    JVerificationInterface.preLogin(this, 3000) { code, message, jsonObject -> logPreLoginResult(code,message,jsonObject)}
    MMKVConsts.language = LanguageUtils.getLanguage()
    OAIDLog.enable()
    // The identifier is cached, so later calls skip detection. Because the Android ID fallback is
    // cached in the same field, a device that was reported as 2 once is reported as 0 on every
    // later call.
    if (MMKVConsts.oaid.isNullOrEmpty()) {
        //判断设见是否支持oaid
        if (DeviceID.supportedOAID(this)) {
            // 获取oaid
            MMKVConsts.oaid = DeviceIdentifier.getOAID(this)
            listener.invoke(0)
        } else {
            // 设备不支持oaid
            MMKVConsts.oaid = DeviceIdentifier.getAndroidID(this)
            listener.invoke(2)
        }
    } else {
        listener.invoke(0)
    }

}

private fun logPreLoginResult(code: Int, message: String?, obj: JSONObject?){
    val s = "[$code]message=$message"
}
