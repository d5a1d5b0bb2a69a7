package com.elvonex.core.beans

/** A game's group (app2022&game_qun), as GroupChatItem. */
data class QunInfo(val id: String = "", val name: String = "", val url: String = "", val join: Int = 0)
