package com.elvonex.core.beans

/** A deal (app&trade, trade_my, game_info3, trade_trends): opened (trade_info), bought (trade_buy goods_id) and deleted by id; named as app&trade_add sends them. */
data class Deal(val id: String = "", val name: String = "", val gname: String = "", val money: String = "")
