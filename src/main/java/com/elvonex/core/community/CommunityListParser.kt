/*
 * Parses a response body into a CommunityListBean through rxhttp's SimpleParser.
 */
package com.elvonex.core.community

import com.elvonex.core.beans.CommunityListBean
import rxhttp.wrapper.parse.SimpleParser

class CommunityListParser : SimpleParser<CommunityListBean>()
