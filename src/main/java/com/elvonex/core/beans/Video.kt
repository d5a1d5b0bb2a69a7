package com.elvonex.core.beans

/** A short video: liked and its author followed by id. */
data class Video(val id: String = "", val uid: String = "", val name: String = "", val video: String = "", val image: String = "")
