package com.elvonex.core.beans

/** A live room's info (zhibo&info by room_id). */
data class LiveRoomInfo(val room_id: String = "", val name: String = "", val image: String = "")
