/*
 * The operator's keys, filled by MyApplication from manifest meta-data, empty when absent.
 */
package com.elvonex.core.beans

data class KyzhConfig(
    var netKey: String = "",
    var umappid: String = "",
    var wxAppid: String = "",
    var wxAppsecret: String = "",
    var qqAppid: String = "",
    var qqAppKey: String = ""
)
