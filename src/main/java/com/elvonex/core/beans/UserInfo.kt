/*
 * User identity plus phone and email; every field defaults to an empty string.
 */
package com.elvonex.core.beans

data class UserInfo(
    val uid: String = "",
    val user_name: String = "",
    val nickname: String = "",
    val phone: String = "",
    val email: String = ""
)
