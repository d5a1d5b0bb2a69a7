/*
 * Parser subclass fixing Code<String> as the type delete replies decode into.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class SmallDeleteToken : SimpleParser<Code<String>>()
