/*
 * Fetches the collected live room list for the stored user and hands it to a caller's lambda. load
 * builds a signed form post from MMKVConsts values and awaits it, then routes a parsed reply
 * through LiveCollectListCallback, which passes data on only for code 1 and otherwise shows the
 * server message.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object LiveCollectListRequest {

    class LiveCollectListCallback(private val callback: (ArrayList<LiveRoomBean>?) -> Unit) {
        fun onResult(codes: Codes<LiveRoomBean>) {
            // Code 1 passes data through even when it is null, so the caller must handle a null
            // list.
            if (codes.code == 1) {
                callback.invoke(codes.data)
            } else {
                toast(codes.message)
            }
        }


    }


    suspend fun load(callback: (ArrayList<LiveRoomBean>?) -> Unit) {
        // httpSign is given only the uid, not t or any other field of the form.
        val call = RxHttp.postForm(GlobalConsts.LIVESHOUCANGLIST)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .toClass<Codes<LiveRoomBean>>()
        call.awaitResult(LiveCollectListCallback(callback)::onResult)
            .onFailure {
                toast("获取收藏列表失败，请重试")
            }
    }


}
