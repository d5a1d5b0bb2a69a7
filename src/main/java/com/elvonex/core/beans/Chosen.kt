package com.elvonex.core.beans

/** A page of a category's chosen games (fenlei_game by fenlei_id). */
data class Chosen(val p: Int = 1, val max_p: Int = 1, val list: ArrayList<Game> = ArrayList())
