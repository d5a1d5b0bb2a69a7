/*
 * An envelope whose Data carries content; Cnlike holds only a name.
 */
package com.elvonex.core.beans

data class GameBottomDetail(val code: Int = 0, val message: String = "", val data: Data = Data()) {
    class Data(val content: String = "")
    class Cnlike(val name: String = "")
}
