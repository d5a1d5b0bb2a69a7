package com.elvonex.core.beans

/** A savings-card purchase (app2022&shengqianka_buy): the page that pays. */
data class MoneyCardPayBean(val url: String = "")
