/*
 * An RxHttp parser whose result is Codes<CouponGame>, a page of coupons.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.CouponGame
import rxhttp.wrapper.parse.SimpleParser

class LoadCouponsParser : SimpleParser<Codes<CouponGame>>()
