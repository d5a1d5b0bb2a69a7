/*
 * An RxHttp parser whose result is Codes<GameTaskBean>, a page of game tasks.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameTaskBean
import rxhttp.wrapper.parse.SimpleParser

class GameTaskListRequestParser : SimpleParser<Codes<GameTaskBean>>()
