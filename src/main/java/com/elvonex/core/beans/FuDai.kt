package com.elvonex.core.beans

/** The red packet's config (activity&packet_config): status 1 = open. */
data class FuDai(val status: Int = 0, val image: String = "")
