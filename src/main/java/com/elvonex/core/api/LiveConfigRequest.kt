/*
 * Loads the live configuration and, as a side effect, keeps MMKVConsts.imOpen in line with it.
 * load sends a signed form post. LiveConfigCallback sets imOpen from the reply and passes non-null
 * data to the caller, while a non-1 code or a failed request clears imOpen.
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

object LiveConfigRequest {

    class LiveConfigCallback(private val callback: (LiveConfigBean) -> Unit) {
        fun onResult(result: Code<LiveConfigBean>) {
            if (result.code == 1) {
                // IM is only enabled when an app id other than 0 and a non-blank key are configured
                MMKVConsts.imOpen = result.data?.live_appid != 0 && !result.data?.live_key.isNullOrBlank()
                // Null data leaves imOpen false, because a null key counts as blank, and the
                // callback is then not called at all.
                result.data?.let{
                    callback.invoke(it)
                }
            } else {
                MMKVConsts.imOpen = false
                toast(result.message)
            }
        }

    }

    suspend fun load(callback: (LiveConfigBean?) -> Unit) {
        val call = RxHttp.postForm(GlobalConsts.LiveConfig)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .toClass<Code<LiveConfigBean>>()
        call.awaitResult(LiveConfigCallback(callback)::onResult)
            .onFailure {
                MMKVConsts.imOpen = false
                // Only the failure path gives the caller null; a non-1 code shows a toast and
                // never calls back.
                callback.invoke(null)
            }
    }

}
