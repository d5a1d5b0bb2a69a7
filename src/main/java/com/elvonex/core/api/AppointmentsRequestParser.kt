/*
 * An RxHttp parser whose result is Codes<YuYue>, a page of YuYue items.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.YuYue
import rxhttp.wrapper.parse.SimpleParser

class AppointmentsRequestParser : SimpleParser<Codes<YuYue>>()
