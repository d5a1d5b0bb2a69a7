package com.elvonex.core.beans

/** A group of mine (dongtai&qun), as GroupChatItem. */
data class QunBean(val id: String = "", val name: String = "", val url: String = "")
