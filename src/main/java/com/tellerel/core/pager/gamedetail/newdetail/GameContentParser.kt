/*
 * Lets rxhttp's SimpleParser parse a response into GameBottomDetail, with no code of its own.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.GameBottomDetail
import rxhttp.wrapper.parse.SimpleParser

class GameContentParser : SimpleParser<GameBottomDetail>()
