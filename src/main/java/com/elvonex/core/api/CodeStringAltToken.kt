/*
 * Parser subclass whose type argument makes RxHttp decode Code<String> replies.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class CodeStringAltToken : SimpleParser<Code<String>>()
