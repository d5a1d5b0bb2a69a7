/*
 * Parses a response body into Code<String> through rxhttp's SimpleParser.
 */
package com.elvonex.core.community

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class NewAddParser : SimpleParser<Code<String>>()
