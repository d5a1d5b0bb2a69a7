/*
 * An RxHttp parser whose result is Codes<VideoDiscuss>, a page of video comments.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.VideoDiscuss
import rxhttp.wrapper.parse.SimpleParser

class VideoDiscussParser : SimpleParser<Codes<VideoDiscuss>>()
