package com.elvonex.core.beans

/** The home feed (app&index type 1, app2022): its banner slides and its games. */
data class HomeV3(val slide: ArrayList<Slide> = ArrayList(), val game: ArrayList<GameNew> = ArrayList())
