/*
 * Fetches details for one live room and passes them to the caller. load posts a signed form with
 * room_id. LiveRoomInfoCallback calls back with non-null data for code 1 and shows the server
 * message for other codes, and a failed request calls back with null.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.LiveRoomInfo
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object LiveRoomInfoRequest {

    class LiveRoomInfoCallback(private val callback: (LiveRoomInfo?) -> Unit) {
        fun onResult(result: Code<LiveRoomInfo>) {
            if (result.code == 1) {
                // Code 1 with null data falls through with neither a callback nor a toast, so the
                // caller gets no reply at all.
                result.data?.let {
                    callback.invoke(it)
                    return
                }
            } else {
                toast(result.message)
            }
        }

    }

    suspend fun load(roomId: String, callback: (LiveRoomInfo?) -> Unit) {
        val call = RxHttp.postForm(GlobalConsts.LiveInfo)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("room_id", roomId)
            .add("sign", httpSign(MMKVConsts.uid))
            .toClass<Code<LiveRoomInfo>>()
        call.awaitResult(LiveRoomInfoCallback(callback)::onResult)
            .onFailure { callback.invoke(null) }
    }

}
