package com.elvonex.core.beans

/** The trade page's bottom bar (app&trade_config). */
data class TradeConfig(val title: String = "", val content: String = "")
