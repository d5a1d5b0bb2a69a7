/*
 * An RxHttp parser whose result is Codes<DynamicBean>, a page of comments.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicBean
import rxhttp.wrapper.parse.SimpleParser

class CommentListParser : SimpleParser<Codes<DynamicBean>>()
