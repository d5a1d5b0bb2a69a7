/*
 * Parser subclass fixing Codes<SmallAccountGame> as the type RxHttp decodes into.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.SmallAccountGame
import rxhttp.wrapper.parse.SimpleParser

class SmallAccountListToken : SimpleParser<Codes<SmallAccountGame>>()
