/*
 * Fetches the gift list for a room and passes it to the caller. load posts a signed form with the
 * room id. LiveGiftCallback unwraps the list for code 1 and shows the server message for other
 * codes, and a failed request calls back with null.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.RoomGiftList
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object LiveGiftRequest {

    /**
     * Only code 1 with non-null data calls back here.
     */
    class LiveGiftCallback(val callback: (ArrayList<RoomGiftList>?) -> Unit) {
        fun onResult(result: Codes<RoomGiftList>) {
            if (result.code == 1) {
                // Code 1 with null data neither calls back nor shows a toast, so the caller hears
                // nothing.
                result.data?.let {
                    callback.invoke(it)
                }
            } else {
                toast(result.message)
            }
        }
    }

    suspend fun load(roomId: String, callback: (ArrayList<RoomGiftList>?) -> Unit) {
        val call = RxHttp.postForm(GlobalConsts.LiveGift)
            .add("room_id", roomId)
            .add("uid", MMKVConsts.uid)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .toClass<Codes<RoomGiftList>>()
        // A failed load reaches the callback with null.
        call.awaitResult(LiveGiftCallback(callback)::onResult)
            .onFailure { callback.invoke(null) }
    }

}
