package com.elvonex.core.beans

/** My sign-ins (V3 app&my_sign), as Sign. */
data class SignV3(val list: ArrayList<Sign.Day> = ArrayList())
