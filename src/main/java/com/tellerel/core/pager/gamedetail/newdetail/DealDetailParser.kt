/*
 * Lets rxhttp's SimpleParser parse a response into Codes<Deal>, with no code of its own.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import rxhttp.wrapper.parse.SimpleParser

class DealDetailParser : SimpleParser<Codes<Deal>>()
