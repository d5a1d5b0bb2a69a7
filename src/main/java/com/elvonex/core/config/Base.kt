package com.elvonex.core.config

/** The base URLs under their other name (see ApiConfig). */
object Base {
    val BASEURL get() = ApiConfig.BASEURL
    val BASEURLV3 get() = ApiConfig.BASEURLV3
}
