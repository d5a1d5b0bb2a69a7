package com.elvonex.core.beans

/** A line of a room's ranking (zhibo&paihang). */
data class LivePaiHangBean(val uid: String = "", val nickname: String = "", val zuan: String = "")
