package com.elvonex.core.beans

/** My diamond (钻) balance (zuan&zuan). */
data class YuE(val zuan: String = "")
