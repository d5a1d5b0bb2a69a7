/*
 * An RxHttp parser whose result is a Code<Chosen> envelope around one Chosen page.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Chosen
import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class ChosenGameRequestParser : SimpleParser<Code<Chosen>>()
