/*
 * An RxHttp parser for the bare CouponGet reply, which is not wrapped in a Code envelope.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.CouponGet
import rxhttp.wrapper.parse.SimpleParser

class FetchCouponParser : SimpleParser<CouponGet>()
