/*
 * Parser type that reads gold-list responses as Codes<GoldDetail>.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GoldDetail
import rxhttp.wrapper.parse.SimpleParser

internal class GoldListToken: SimpleParser<Codes<GoldDetail>>()
