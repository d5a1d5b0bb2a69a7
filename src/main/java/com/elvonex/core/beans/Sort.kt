package com.elvonex.core.beans

/** A game category (fenlei): its id is the type that fenlei_game takes. */
data class Sort(val id: String = "", val name: String = "")
