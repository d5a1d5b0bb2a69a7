package com.elvonex.core.beans

/** A ranking the room offers (zhibo&paihang_config): the type zhibo&paihang sends. */
data class LivePaiHangConfig(val type: Int = 0, val name: String = "")
