package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Video

class VideoRecommendCallback : j.i.k.e_2<Codes<Video>>()
