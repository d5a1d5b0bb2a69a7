package com.elvonex.core.beans

/** My assets (app&myassets): points (as PointDetail) and coupons (as MyCoupon). */
data class MyAssets(val point: String = "", val coupon: String = "")
