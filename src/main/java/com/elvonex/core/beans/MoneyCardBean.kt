package com.elvonex.core.beans

/** The savings card (app2022&chaoji_card): bought by sqk_id. */
data class MoneyCardBean(val sqk_id: String = "", val money: String = "")
