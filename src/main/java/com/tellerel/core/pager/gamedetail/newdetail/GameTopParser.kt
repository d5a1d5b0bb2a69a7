/*
 * Lets rxhttp's SimpleParser parse a response into GameNewBean, with no code of its own.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.GameNewBean
import rxhttp.wrapper.parse.SimpleParser

class GameTopParser : SimpleParser<GameNewBean>()
