/*
 * Lets rxhttp's SimpleParser parse a response into Code<GameIndexTop>, with no code of its own.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.GameIndexTop
import rxhttp.wrapper.parse.SimpleParser

class GameTagParser : SimpleParser<Code<GameIndexTop>>()
