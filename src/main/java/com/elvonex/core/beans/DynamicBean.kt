package com.elvonex.core.beans

/** A dynamic, or a comment or reply on one: liked and commented by id; imgs and video as published. */
data class DynamicBean(
    val id: String = "",
    val uid: String = "",
    val user_name: String = "",
    val content: String = "",
    val imgs: String = "",
    val video: String = ""
)
