/*
 * An RxHttp parser whose result is Codes<DynamicGameBean>, a page of games.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicGameBean
import rxhttp.wrapper.parse.SimpleParser

class DynamicGameListParser : SimpleParser<Codes<DynamicGameBean>>()
