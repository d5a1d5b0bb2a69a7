package com.elvonex.atools.util

/** Request time: seconds since the epoch. */
object TimeTools {
    fun now(): Long = System.currentTimeMillis() / 1000
    fun currentTime() = now()
}
