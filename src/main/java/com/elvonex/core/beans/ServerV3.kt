package com.elvonex.core.beans

/** A server opening of any game (app&servers), like Server with the game's name. */
data class ServerV3(val name: String = "", val time1: String = "", val time2: String = "", val type: String = "", val status: String = "")
