/*
 * An RxHttp parser whose result is a Code<MoneyCardPayBean> envelope around one payment result.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MoneyCardPayBean
import rxhttp.wrapper.parse.SimpleParser

class MoneyCardPayParser : SimpleParser<Code<MoneyCardPayBean>>()
