/*
 * Fetches the list of LivePaiHangConfig entries for the stored user. load posts a signed form that
 * carries only the shared fields: uid, t, language, member_id and sign. PaiHangConfigCallback
 * hands on the unwrapped list, so the caller gets either a non-null list or, after a failed
 * request, null.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.LivePaiHangConfig
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object PaiHangConfigRequest {

    /**
     * The list is unwrapped. The callback runs here only for code 1 with non-null data; other codes
     * toast.
     */
    class PaiHangConfigCallback(private val callback: (ArrayList<LivePaiHangConfig>?) -> Unit) {
        fun onResult(codes: Codes<LivePaiHangConfig>) {
            if (codes.code == 1) {
                // Code 1 with null data drops the reply silently, with no callback and no toast.
                codes.data?.let { callback.invoke(it) }
            } else {
                toast(codes.message)
            }
        }


    }


    suspend fun load(callback: (ArrayList<LivePaiHangConfig>?) -> Unit) {
        val call = RxHttp.postForm(GlobalConsts.PAIHANGCONFIG)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("sign", httpSign(MMKVConsts.uid))
            .toClass<Codes<LivePaiHangConfig>>()
        // A failed request reaches the callback with null.
        call.awaitResult(PaiHangConfigCallback(callback)::onResult)
            .onFailure {
                callback.invoke(null)
            }
    }


}
