/*
 * Fetches the LivePaiHangBean list for a room and a type, handing the caller the whole Codes
 * wrapper. load posts a signed form with rooms_id and type. LivePaiHangCallback forwards the
 * wrapper only for code 1 and shows the server message for other codes.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.LivePaiHangBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object LivePaiHangRequest {

    class LivePaiHangCallback(private val callback: (Codes<LivePaiHangBean>?) -> Unit) {
        fun onResult(codes: Codes<LivePaiHangBean>) {
            // The wrapper is forwarded even if its data is null, so the caller must check data
            // itself; a non-1 code never calls back.
            if (codes.code == 1) {
                callback.invoke(codes)
            } else {
                toast(codes.message)
            }
        }


    }


    suspend fun load(roomId: String, type: Int, callback: (Codes<LivePaiHangBean>?) -> Unit) {
        val call = RxHttp.postForm(GlobalConsts.LIVEPAIHANG)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("rooms_id", roomId)
            .add("type", type)
            .add("sign", httpSign(MMKVConsts.uid))
            .toClass<Codes<LivePaiHangBean>>()
        // A failed request reaches the callback with null.
        call.awaitResult(LivePaiHangCallback(callback)::onResult)
            .onFailure { callback.invoke(null) }
    }
}
