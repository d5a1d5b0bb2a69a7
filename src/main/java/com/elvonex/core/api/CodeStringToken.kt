/*
 * Parser subclass fixing Code<String> as the type RxHttp decodes replies into.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class CodeStringToken : SimpleParser<Code<String>>()
