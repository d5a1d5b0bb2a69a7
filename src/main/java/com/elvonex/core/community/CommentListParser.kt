/*
 * Parses a response body into one CommunityPingLunBean through rxhttp's SimpleParser.
 */
package com.elvonex.core.community

import com.elvonex.core.beans.CommunityPingLunBean
import rxhttp.wrapper.parse.SimpleParser

class CommentListParser : SimpleParser<CommunityPingLunBean>()
