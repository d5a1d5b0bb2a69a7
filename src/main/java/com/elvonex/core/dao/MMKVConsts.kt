/*
 * Holds app-wide settings and session values in one singleton. Most properties are delegated to
 * MmkvDelegate with a string key and a default value, and the default also fixes the property's
 * type. The plain properties near the end are ordinary fields, so they start from their initial
 * values whenever this object is loaded in a new process.
 */
package com.elvonex.core.dao

import com.elvonex.core.CoreApplication
import com.elvonex.core.MmkvDelegate
import com.elvonex.core.beans.KyzhConfig
import java.io.File

object MMKVConsts {

    var gexing by MmkvDelegate("gexing",false)

    /**
     * The numeric keys run from "0" to "37", but "13", "15" and "16" are not used anywhere in this
     * object.
     */
    var ifUse by MmkvDelegate("0", 0)

    /**
     * The default is computed through CoreApplication.appContext() when this object first loads.
     * If no external files directory is available, the same folder under the app's files
     * directory is used.
     */
    var downloadDir by MmkvDelegate("1", CoreApplication.appContext().let { (it.getExternalFilesDir(GlobalKeys.FILE_DIR) ?: File(it.filesDir, GlobalKeys.FILE_DIR)).path })

    var selectDownloadNumber by MmkvDelegate("2",5)

    var username by MmkvDelegate("3","")
    var password by MmkvDelegate("4","")
    var uid by MmkvDelegate("5","")
    var sub by MmkvDelegate("6","")
    var index by MmkvDelegate("7","")

    var quanzi by MmkvDelegate("quanzi","")

    /**
     * Because the default is an Int literal, this property is typed Int.
     */
    var config by MmkvDelegate("8",65415)

    var gid by MmkvDelegate("9","")

    var statusBarColor by MmkvDelegate("10",1)

    var selectNetwork by MmkvDelegate("11",false)

    var selectDeleteFile by MmkvDelegate("12",true)

    var surePact by MmkvDelegate("14",false)

    var oneKeyLogin by MmkvDelegate("17",false)

    var videoHidden by MmkvDelegate("18",true)

    var meIsLight by MmkvDelegate("19",false)

    var showDanmuku by MmkvDelegate("20",true)

    var receiveNotice by MmkvDelegate("21",true)

    var notificationBarNotice by MmkvDelegate("22",true)

    var pointNotice by MmkvDelegate("23",true)

    var autoUpdate by MmkvDelegate("24",true)

    var saveTraffic by MmkvDelegate("25",false)

    var gameNotice by MmkvDelegate("26",false)                  //游戏资讯通知
    var giftNotice by MmkvDelegate("27",false)                  //礼包领取通知
    var signNotice by MmkvDelegate("28",false)                  //签到吧/社区签到通知

    var qqLogin by MmkvDelegate("29",false)
    var wxLogin by MmkvDelegate("30",false)

    /**
     * This is a plain field with no delegate, so its value lives only in this object and starts
     * again as "" whenever the object loads.
     */
    var gogid = ""

    var giftSearch by MmkvDelegate("31","")

    var author by MmkvDelegate("32","fjoqIKwuf1gdcWSyro2h_Q")

    //是否存在 开发中/即将开始
    var hasUrl by MmkvDelegate("33",false)

    //code,hasDate
    var shareDate by MmkvDelegate("34","")

    var language by MmkvDelegate("35","0")              //语言选择  0 中文 1繁体 2英文 3印尼

    var languageConfig by MmkvDelegate("36","0")

    var loginbox by MmkvDelegate("37",false)

    var downTask by MmkvDelegate("downTask","")
    var selectGiftList by MmkvDelegate("9871C005B589D9A2","") //选择开服表游戏

    //直播用户礼品数据
    var liveUid by MmkvDelegate("liveUid", "")
    //云和直播是否使用（谨慎修改）
    var imOpen by MmkvDelegate("imOpen", true)

    var oaid by MmkvDelegate("oaid", "")
    var nickname by MmkvDelegate("nickname", "")
    var androidID by MmkvDelegate("androidID", "")

    var cunchu_Permission by MmkvDelegate("cunchu_Permission",0)                  //存储权限
    var camera_Permission by MmkvDelegate("camera_Permission",0)                  //摄像头权限

    /**
     * This is an in-memory field like gogid and is not tied to any key.
     */
    var mUser : String = ""

    /**
     * The explicit String type matches the type that the "" default would give anyway.
     */
    var mMiniGameInfo: String by MmkvDelegate("mMiniGameInfo","")

    //是否应该静音
    var needMute by MmkvDelegate("needMute",true)

    var phone by MmkvDelegate("phone","")

    var jibenmoshi by MmkvDelegate("jibenmoshi",false)

    /**
     * This flag and the fields below it through gameName are in-memory only.
     */
    var juliangTest = false

    var ju_test = false

    var net_shangjia = 0

    var initConfig = false

    /**
     * A new KyzhConfig instance is created each time this object loads.
     */
    var kyzhConfig = KyzhConfig()

    var gameName = ""
}
