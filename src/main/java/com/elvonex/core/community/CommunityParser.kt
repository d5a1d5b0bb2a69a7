/*
 * Parses a response body into a CommunityBean through rxhttp's SimpleParser.
 */
package com.elvonex.core.community

import com.elvonex.core.beans.CommunityBean
import rxhttp.wrapper.parse.SimpleParser

class CommunityParser : SimpleParser<CommunityBean>()
