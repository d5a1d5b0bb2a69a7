package com.elvonex.core.beans

/** The whole get_coupons reply; the caller judges code itself. */
data class CouponGet(val code: Int = 0, val message: String = "")
