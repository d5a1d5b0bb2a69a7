/*
 * Sends a follow request for one room and reports the outcome to the caller as an integer. load
 * posts a signed form with the room id. LiveFollowCallback forwards the server code in every case
 * and also shows the server message when the code is not 1.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object LiveFollowRequest {

    class LiveFollowCallback(private val callback: (Int) -> Unit) {
        fun onResult(result: Code<String>) {
            if (result.code == 1) {
                callback.invoke(result.code)
            } else {
                toast(result.message)
                callback.invoke(result.code)
            }
        }


    }


    suspend fun load(roomId: String, callback: (Int) -> Unit) {
        val call = RxHttp.postForm(GlobalConsts.LIVEGUANZHU)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("language", MMKVConsts.language)
            .add("rooms_id", roomId)
            .add("member_id", MMKVConsts.sub)
            .add("sign", httpSign(MMKVConsts.uid))
            .toClass<Code<String>>()
        call.awaitResult(LiveFollowCallback(callback)::onResult)
            .onFailure {
                // A failed request reports 0, which the caller cannot tell apart from a server
                // reply that carries code 0.
                callback.invoke(0)
            }
    }


}
