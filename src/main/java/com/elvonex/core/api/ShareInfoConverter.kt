/*
 * An RxHttp parser whose result is a Code<Share> envelope around one Share.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Share
import rxhttp.wrapper.parse.SimpleParser

class ShareInfoConverter : SimpleParser<Code<Share>>()
