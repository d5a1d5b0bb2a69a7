/*
 * An RxHttp parser whose result is a Code<HomeV3> envelope around one HomeV3.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HomeV3
import rxhttp.wrapper.parse.SimpleParser

class HomeV3NewParser : SimpleParser<Code<HomeV3>>()
