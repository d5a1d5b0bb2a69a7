/*
 * Parses a response body into FragCommunityBean, the same target as FragCommunityParser.
 */
package com.elvonex.core.community

import com.elvonex.core.beans.FragCommunityBean
import rxhttp.wrapper.parse.SimpleParser

class MyNewsParser : SimpleParser<FragCommunityBean>()
