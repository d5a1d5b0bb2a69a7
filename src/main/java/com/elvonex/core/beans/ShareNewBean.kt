package com.elvonex.core.beans

/** My invitation (app2022&friend), as Share. */
data class ShareNewBean(val invite: String = "", val url: String = "")
