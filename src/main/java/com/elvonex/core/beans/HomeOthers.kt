package com.elvonex.core.beans

/** A page of one home section (app&index by type): its games. */
data class HomeOthers(val p: Int = 1, val max_p: Int = 1, val list: ArrayList<GameNew> = ArrayList())
