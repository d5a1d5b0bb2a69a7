package com.elvonex.core.beans

/** A comment, as Pinglun. */
data class VideoDiscuss(
    val id: String = "",
    val uid: String = "",
    val user_name: String = "",
    val content: String = "",
    val point: String = ""
)
