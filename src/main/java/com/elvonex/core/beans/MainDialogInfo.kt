package com.elvonex.core.beans

/** The main pop-up (app&pop): its image and the page it opens. */
data class MainDialogInfo(val image: String = "", val url: String = "")
