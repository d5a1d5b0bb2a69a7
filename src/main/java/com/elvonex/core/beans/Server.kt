/*
 * A server opening: two time strings, a nullable type and a status.
 */
package com.elvonex.core.beans

data class Server(
    val time1: String = "",
    val time2: String = "",
    val type: String? = null,
    val status: String = ""
)
