package com.elvonex.core.beans

/** A page of news comments (shequ&pinglun, shequ&my_huifu), as Pinglun. */
data class CommunityPingLunBean(
    val code: Int = 0,
    val message: String = "",
    val data: ArrayList<Pinglun> = ArrayList(),
    val p: Int = 1,
    val max_p: Int = 1
)
