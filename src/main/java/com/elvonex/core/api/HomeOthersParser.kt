/*
 * An RxHttp parser whose result is a Code<HomeOthers> envelope around one HomeOthers.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HomeOthers
import rxhttp.wrapper.parse.SimpleParser

class HomeOthersParser : SimpleParser<Code<HomeOthers>>()
