package com.elvonex.core.beans

/** An activity of the benefits centre (app&huodong). */
data class WealDoing(val id: String = "", val title: String = "", val time: String = "")
