package com.elvonex.core.beans

/** A game's group (app2022&game_qun), as GroupChatItem. */
typealias QunInfo = GroupChatItem
