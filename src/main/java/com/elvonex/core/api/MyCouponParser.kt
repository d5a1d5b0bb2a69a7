/*
 * An RxHttp parser whose result is Codes<MyCoupon>, a page of MyCoupon items.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.MyCoupon
import rxhttp.wrapper.parse.SimpleParser

class MyCouponParser : SimpleParser<Codes<MyCoupon>>()
