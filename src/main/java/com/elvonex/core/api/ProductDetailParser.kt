/*
 * An RxHttp parser whose result is a Code<ProductDetail> envelope around one product.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.ProductDetail
import rxhttp.wrapper.parse.SimpleParser

class ProductDetailParser : SimpleParser<Code<ProductDetail>>()
