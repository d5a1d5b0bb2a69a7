/*
 * An RxHttp parser whose result is Codes<Game>, a page of games.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import rxhttp.wrapper.parse.SimpleParser

class SortedGamesRequestParser : SimpleParser<Codes<Game>>()
