/*
 * An RxHttp parser whose result is Codes<TuiQunBean>, a page of TuiQunBean items.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.TuiQunBean
import rxhttp.wrapper.parse.SimpleParser

class TuiQunConverter : SimpleParser<Codes<TuiQunBean>>()
