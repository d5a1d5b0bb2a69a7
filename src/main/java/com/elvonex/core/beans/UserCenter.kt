/*
 * User identity as three strings: uid, user_name and nickname, all empty by default.
 */
package com.elvonex.core.beans

data class UserCenter(val uid: String = "", val user_name: String = "", val nickname: String = "")
