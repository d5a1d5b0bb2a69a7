package com.elvonex.core.beans

/** The splash (app&welcome): its image and the page it opens. */
data class Launch(val image: String = "", val url: String = "")
