package com.elvonex.core.beans

import org.litepal.crud.LitePalSupport

/** One download, stored by url; state 0 idle, 1 downloading, 2 waiting, 3 ready to install. */
class DownTaskBean(
    var gid: String = "",
    var url: String = "",
    var packageName: String = "",
    var state: Int = 0,
    var process: Float = 0F,
    var icon: String = "",
    var name: String = "",
    var size: String = ""
) : LitePalSupport()
