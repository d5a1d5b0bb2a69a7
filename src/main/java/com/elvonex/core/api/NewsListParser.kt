/*
 * An RxHttp parser whose result is Codes<News>, a page of news items.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.News
import rxhttp.wrapper.parse.SimpleParser

class NewsListParser : SimpleParser<Codes<News>>()
