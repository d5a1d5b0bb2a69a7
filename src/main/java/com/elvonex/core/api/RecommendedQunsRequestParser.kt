/*
 * An RxHttp parser whose result is a Code<RecommendedQuns> envelope around one RecommendedQuns.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.RecommendedQuns
import rxhttp.wrapper.parse.SimpleParser

class RecommendedQunsRequestParser : SimpleParser<Code<RecommendedQuns>>()
