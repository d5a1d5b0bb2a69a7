package com.elvonex.core.beans

/** My sign-ins (V3 app&my_sign), as Sign. */
data class SignV3(val day: Int = 0, val date: ArrayList<String> = ArrayList())
