package com.elvonex.core.beans

/** My invitation (app&invite): the invite code registration sends, and the link to share. */
data class Share(val invite: String = "", val url: String = "")
