package com.elvonex.core.beans

data class CommunityPingLunBean(val code: Int = 0, val message: String = "")
