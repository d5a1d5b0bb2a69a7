/*
 * An RxHttp parser whose result is Codes<QunBean>, a page of QunBean items.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.QunBean
import rxhttp.wrapper.parse.SimpleParser

class GroupListParser : SimpleParser<Codes<QunBean>>()
