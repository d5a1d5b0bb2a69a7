/*
 * Parser subclass fixing Code<SmsResult> as the type RxHttp decodes into.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SmsResult
import rxhttp.wrapper.parse.SimpleParser

class SmsResultToken : SimpleParser<Code<SmsResult>>()
