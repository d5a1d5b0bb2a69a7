/*
 * Requests page p of GlobalConsts.GAME_CHOSEN for the given type and delivers the parsed Chosen
 * object on code 1; other codes show the server message.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Chosen
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun chosenGameRequest(type: Int, p: Int, onSuccess: (Chosen)->Unit) {
    // the same value goes out as both "fenlei_id" and "type"
    val result = RxHttp.get(GlobalConsts.GAME_CHOSEN)
        .add("fenlei_id", type)
        .add("type", type)
        .add("p", p)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser(ChosenGameRequestParser())
        .await()
    if (result.code == 1) {
        // Null data on success means no callback at all.
        result.data?.let { onSuccess(it) }
    } else {
        showMessage(result.message)
    }
}
