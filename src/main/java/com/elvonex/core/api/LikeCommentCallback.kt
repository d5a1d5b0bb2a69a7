package com.elvonex.core.api

import com.elvonex.core.beans.Code

class LikeCommentCallback : j.i.k.e_2<Code<Any>>()
