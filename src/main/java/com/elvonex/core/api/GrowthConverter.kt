/*
 * An RxHttp parser whose result is Codes<GrowthBean>, a page of GrowthBean items.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GrowthBean
import rxhttp.wrapper.parse.SimpleParser

class GrowthConverter : SimpleParser<Codes<GrowthBean>>()
