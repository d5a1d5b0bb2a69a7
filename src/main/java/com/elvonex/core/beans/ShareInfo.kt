package com.elvonex.core.beans

/** My promotion (app2022&friend_info): the invite code and the money earned. */
data class ShareInfo(val invite: String = "", val money: String = "")
