/*
 * An RxHttp parser whose result is a Code<QunInfo> envelope around one QunInfo.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.QunInfo
import rxhttp.wrapper.parse.SimpleParser

class GameQunRequestParser : SimpleParser<Code<QunInfo>>()
