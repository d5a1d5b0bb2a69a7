package com.elvonex.core.beans

data class GameBottomDetail(val code: Int = 0, val message: String = "") {
    class Cnlike
}
