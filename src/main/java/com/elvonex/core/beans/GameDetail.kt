package com.elvonex.core.beans

/** A game's detail (app&game_info1 by the game's id), as Game. */
data class GameDetail(val id: String = "", val name: String = "", val icon: String = "", val summary: String = "")
