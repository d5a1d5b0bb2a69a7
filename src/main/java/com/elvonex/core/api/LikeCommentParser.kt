/*
 * An RxHttp parser whose result is a Code<Any> envelope with untyped data.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class LikeCommentParser : SimpleParser<Code<Any>>()
