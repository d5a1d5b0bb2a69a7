package com.elvonex.core.beans

/** A coupon of mine (app&mycoupon). */
data class MyCoupon(val id: String = "", val name: String = "", val money: String = "")
