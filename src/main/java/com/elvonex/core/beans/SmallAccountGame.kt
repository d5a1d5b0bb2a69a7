package com.elvonex.core.beans

/** An item of small_search, as Small: the small account's uid and its games. */
data class SmallAccountGame(val uid: String = "", val data: ArrayList<Small.Data> = ArrayList())
