/*
 * An envelope of code, message and one Data holding id, name and summary.
 */
package com.elvonex.core.beans

data class CommunityBean(val code: Int = 0, val message: String = "", val data: Data = Data()) {
    class Data(val id: String = "", val name: String = "", val summary: String = "")
}
