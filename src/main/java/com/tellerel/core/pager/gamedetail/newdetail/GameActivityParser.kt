/*
 * Lets rxhttp's SimpleParser parse a response into Codes<GameHuoDong>, with no code of its own.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameHuoDong
import rxhttp.wrapper.parse.SimpleParser

class GameActivityParser : SimpleParser<Codes<GameHuoDong>>()
