/*
 * Lets rxhttp's SimpleParser parse a response into Codes<Server>, with no code of its own.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Server
import rxhttp.wrapper.parse.SimpleParser

class GameServerParser : SimpleParser<Codes<Server>>()
