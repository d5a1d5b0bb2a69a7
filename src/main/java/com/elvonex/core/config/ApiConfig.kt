package com.elvonex.core.config

import com.elvonex.core.MmkvDelegate

/**
 * The backend's address: the system property `api.host` (e.g. `http://127.0.0.1:8080`), read when this loads;
 * a placeholder without it. BASEURL/BASEURLV3 start from it and follow the operator's server (AppApi.fetchBaseUrl);
 * they are stored settings, so the stored address is reused after a restart.
 */
object ApiConfig {
    val host: String = System.getProperty("api.host") ?: "https://appserver.example"
    var BASEURL by MmkvDelegate("BASEURL", host)
    var BASEURLV3 by MmkvDelegate("BASEURLV3", "$host/api/app/v3/")
    val default get() = BASEURL

    fun apiUrl() = host
    fun hostUrl() = host
    fun baseUrl() = BASEURL
    fun baseUrlV3() = BASEURLV3

    val urls get() = this
}
