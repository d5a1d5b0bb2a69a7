package com.elvonex.core.beans

/** A coupon (app&coupons): claimed by id. */
data class CouponGame(val id: String = "", val name: String = "", val money: String = "")
