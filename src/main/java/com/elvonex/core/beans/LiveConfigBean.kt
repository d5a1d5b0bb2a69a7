/*
 * Live-streaming settings: an integer app id plus a nullable key and user id.
 */
package com.elvonex.core.beans

data class LiveConfigBean(val live_appid: Int = 0, val live_key: String? = null, val live_uid: String? = null)
