package com.elvonex.core.beans

/** My sign-ins (app&my_sign): days signed, and the dates (as app&bu_sign sends them). */
data class Sign(val day: Int = 0, val date: ArrayList<String> = ArrayList())
