package com.elvonex.core.beans

/** A deal's detail (app&trade_info), named as app&trade_add sends them. */
data class DealProductDetail(
    val id: String = "",
    val gname: String = "",
    val sname: String = "",
    val name: String = "",
    val content: String = "",
    val money: String = ""
)
