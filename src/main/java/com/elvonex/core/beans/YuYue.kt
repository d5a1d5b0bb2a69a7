package com.elvonex.core.beans

/** A game open for reservation (yuyue); yuyue_add reserves it by gid. */
data class YuYue(val gid: String = "", val name: String = "", val icon: String? = null, val time: String = "")
