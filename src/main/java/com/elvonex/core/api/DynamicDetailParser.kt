/*
 * An RxHttp parser whose result is a Code<DynamicBean> envelope around one dynamic.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.DynamicBean
import rxhttp.wrapper.parse.SimpleParser

class DynamicDetailParser : SimpleParser<Code<DynamicBean>>()
