package com.elvonex.core.beans

/** A comment: liked and deleted by id; point is the rating sent with it. */
data class Pinglun(
    val id: String = "",
    val uid: String = "",
    val user_name: String = "",
    val content: String = "",
    val point: String = ""
)
