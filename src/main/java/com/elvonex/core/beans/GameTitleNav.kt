package com.elvonex.core.beans

/** The data of the game-detail tab list: the community entry and the tabs (type 0 info, 1 comments, 2 servers, 3/4/other custom). */
data class GameTitleNav(val shequ: Shequ = Shequ(), val list: List<Item> = listOf()) {
    data class Shequ(val id: String? = null, val status: Boolean = false)
    data class Item(val type: Int = 0, val status: Boolean = false, val name: String = "", val id: String = "")
}
