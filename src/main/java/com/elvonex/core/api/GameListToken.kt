/*
 * Parser type that reads game-list responses as Codes<Game>.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import rxhttp.wrapper.parse.SimpleParser

internal class GameListToken: SimpleParser<Codes<Game>>()
