package com.elvonex.core.beans

/** A currency bound to one game (app&mybind). */
data class TiedMoney(val gid: String = "", val gname: String = "", val money: String = "")
