/*
 * An RxHttp parser whose result is Codes<IndexTop>, a page of IndexTop items.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.IndexTop
import rxhttp.wrapper.parse.SimpleParser

class GameTagsRequestParser : SimpleParser<Codes<IndexTop>>()
