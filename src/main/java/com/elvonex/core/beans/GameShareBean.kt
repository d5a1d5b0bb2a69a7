package com.elvonex.core.beans

/** One share target: type 0 WeChat, 1 Moments, 2 QQ, 3 QZone, 4 copy link; res is its icon. */
data class GameShareBean(
    val res: Int = 0,
    val type: Int = 0,
    val gName: String = "",
    val description: String = "",
    val icon: String? = null,
    val url: String = "",
    val iconOther: Int? = null
)
