/*
 * Fetches one page of live rooms matching a keyword and hands the whole reply wrapper to the
 * caller. load posts a signed form with keyword and page number p. LiveListCallback passes the
 * Codes object on only for code 1 and otherwise shows the server message.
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

object LiveListRequest {

    class LiveListCallback(private val callback: (Codes<LiveRoomBean>?) -> Unit) {
        fun onResult(result: Codes<LiveRoomBean>) {
            if (result.code == 1) {
                callback.invoke(result)
            } else {
                toast(result.message)
            }
        }

    }

    suspend fun load(keyword: String, p: Int, callback: (Codes<LiveRoomBean>?) -> Unit) {
        val call = RxHttp.postForm(GlobalConsts.LiveList)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("keyword", keyword)
            .add("p", p)
            .add("sign", httpSign(MMKVConsts.uid))
            .toClass<Codes<LiveRoomBean>>()
        call.awaitResult(LiveListCallback(callback)::onResult)
            .onFailure { callback.invoke(null) }
    }

}
