/*
 * Parses a response body into Code wrapping a single FragCommunityBean.Data.
 */
package com.elvonex.core.community

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.FragCommunityBean
import rxhttp.wrapper.parse.SimpleParser

class NewsInfoParser : SimpleParser<Code<FragCommunityBean.Data>>()
