package com.elvonex.core.beans

/** A favourite (app&mycollect): removed by its id; gid is the game's. */
data class Collection(val id: String = "", val gid: String = "", val name: String = "", val icon: String = "")
