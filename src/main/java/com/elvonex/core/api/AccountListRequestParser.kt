/*
 * An RxHttp parser whose result is Codes<Deal1>, a page of deals.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal1
import rxhttp.wrapper.parse.SimpleParser

class AccountListRequestParser : SimpleParser<Codes<Deal1>>()
