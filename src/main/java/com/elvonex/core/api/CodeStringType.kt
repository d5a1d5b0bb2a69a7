/*
 * Parser subclass that fixes the target type to Code of String.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class CodeStringType : SimpleParser<Code<String>>()
