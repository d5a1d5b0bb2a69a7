/*
 * An RxHttp parser whose result is a Code<DailyTaskBean> envelope around the task state.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.DailyTaskBean
import rxhttp.wrapper.parse.SimpleParser

class LoadDailyTaskParser : SimpleParser<Code<DailyTaskBean>>()
