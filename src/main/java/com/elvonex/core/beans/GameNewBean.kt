package com.elvonex.core.beans

import org.litepal.crud.LitePalSupport

/** The gameinfo_top reply (no envelope); systemType "1" apk, "2" H5; shoucang 1 = favourite. */
class GameNewBean(
    var name: String = "",
    var icon: String = "",
    var size: String = "",
    var summary: String = "",
    var fenxiang: String = "",
    var aurl: String = "",
    var systemType: String = "",
    var isHeng: String = "",
    var androidPackage: String = "",
    var shoucang: Int = 0,
    var shoucangId: String = ""
) : LitePalSupport()
