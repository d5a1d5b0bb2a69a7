/*
 * An RxHttp parser whose result is Codes<Video>, a page of videos.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Video
import rxhttp.wrapper.parse.SimpleParser

class VideoRecommendParser : SimpleParser<Codes<Video>>()
