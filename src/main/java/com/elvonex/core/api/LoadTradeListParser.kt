/*
 * An RxHttp parser whose result is a Code<DealList> envelope around one page of deals.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.DealList
import rxhttp.wrapper.parse.SimpleParser

class LoadTradeListParser : SimpleParser<Code<DealList>>()
