package com.elvonex.core.beans

/** My sign-ins (app&my_sign): the days signed, by their date (as app&bu_sign sends it). */
data class Sign(val list: ArrayList<Day> = ArrayList()) {
    data class Day(val date: String = "")
}
