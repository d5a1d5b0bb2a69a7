/*
 * The same three identity strings as UserCenter: uid, user_name and nickname.
 */
package com.elvonex.core.beans

data class UserCenterBean(val uid: String = "", val user_name: String = "", val nickname: String = "")
