package com.elvonex.core.beans

/** A hot search word (hot_so). */
data class Text(val name: String = "")
