package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.SmallAccountGame
import rxhttp.wrapper.parse.SimpleParser

/**
 * Its type argument must match toParser<Codes<SmallAccountGame>> in fetchSmallAccountGames exactly.
 */
class SmallAccountGamesType : SimpleParser<Codes<SmallAccountGame>>()
