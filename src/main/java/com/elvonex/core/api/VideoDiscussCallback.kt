package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.VideoDiscuss

class VideoDiscussCallback : j.i.k.e_2<Codes<VideoDiscuss>>()
