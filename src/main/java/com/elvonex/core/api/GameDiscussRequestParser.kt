/*
 * An RxHttp parser whose result is Codes<GameDiscuss>, a page of comments.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameDiscuss
import rxhttp.wrapper.parse.SimpleParser

class GameDiscussRequestParser : SimpleParser<Codes<GameDiscuss>>()
