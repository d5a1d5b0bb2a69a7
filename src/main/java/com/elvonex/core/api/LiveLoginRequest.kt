/*
 * Logs the user into the live service and stores the returned live uid. load posts a signed form.
 * LiveLoginCallback saves live_uid to MMKVConsts and then passes the reply data to the caller. A
 * non-1 code shows the server message, and a failed request calls back with null.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.LiveConfigBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object LiveLoginRequest {

    class LiveLoginCallback(val callback: (LiveConfigBean) -> Unit) {
        fun onResult(result: Code<LiveConfigBean>) {
            if (result.code == 1){
                // The live uid is stored before the callback runs, so the callback can already
                // read MMKVConsts.liveUid. A reply without one keeps the stored uid.
                result.data?.live_uid?.let { MMKVConsts.liveUid = it }
                // Code 1 with null data stores nothing and skips the callback, so only the failure
                // path produces a null for the caller.
                result.data?.let {
                    callback.invoke(it)
                }
            }else{
                toast(result.message)
            }
        }
    }

    suspend fun load(callback: (LiveConfigBean?) -> Unit) {
        val call = RxHttp.postForm(GlobalConsts.LiveLogin)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .toClass<Code<LiveConfigBean>>()
        call.awaitResult(LiveLoginCallback(callback)::onResult)
            .onFailure {
                callback.invoke(null)
            }
    }

}
