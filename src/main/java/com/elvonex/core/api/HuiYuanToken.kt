/*
 * Parser subclass telling RxHttp to decode replies as Code<HuiYuanBean>.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HuiYuanBean
import rxhttp.wrapper.parse.SimpleParser

class HuiYuanToken : SimpleParser<Code<HuiYuanBean>>()
