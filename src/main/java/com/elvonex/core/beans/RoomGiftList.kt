package com.elvonex.core.beans

/** A gift that can be given in a room (gift&give sends its id; a give spends its zuan × num). */
data class RoomGiftList(val id: String = "", val name: String = "", val image: String = "", val zuan: String = "")
