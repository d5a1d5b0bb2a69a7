package com.elvonex.core.beans

/** A live room: followed by rooms_id. */
data class LiveRoomBean(val rooms_id: String = "", val name: String = "", val image: String = "")
