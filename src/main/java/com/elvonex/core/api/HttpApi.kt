package com.elvonex.core.api

/** Follow (GUANZHU) or unfollow (QUXIAO) a video author, for [followVideo]. */
object HttpApi {
    enum class VideoAttention { GUANZHU, QUXIAO }
}
