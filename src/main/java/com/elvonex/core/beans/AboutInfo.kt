package com.elvonex.core.beans

/** The About page (app&contact): the contact ways. */
data class AboutInfo(val qq: String = "", val email: String = "")
