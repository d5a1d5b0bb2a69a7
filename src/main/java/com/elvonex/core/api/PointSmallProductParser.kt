/*
 * An RxHttp parser whose result is Codes<PointSmallProduct>, a page of products.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.PointSmallProduct
import rxhttp.wrapper.parse.SimpleParser

class PointSmallProductParser : SimpleParser<Codes<PointSmallProduct>>()
