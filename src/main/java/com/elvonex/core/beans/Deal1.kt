package com.elvonex.core.beans

/** A deal (app2022&trade), named as app&trade_add sends them. */
data class Deal1(val id: String = "", val name: String = "", val gname: String = "", val money: String = "")
