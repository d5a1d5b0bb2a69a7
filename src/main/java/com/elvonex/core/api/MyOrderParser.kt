/*
 * An RxHttp parser whose result is Codes<MyOrder>, a page of orders.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.MyOrder
import rxhttp.wrapper.parse.SimpleParser

class MyOrderParser : SimpleParser<Codes<MyOrder>>()
