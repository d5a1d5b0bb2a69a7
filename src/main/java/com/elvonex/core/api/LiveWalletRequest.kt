/*
 * Fetches the user's CodeWallet for the stored uid and passes it to the caller. load posts a
 * signed form. LiveWalletCallback forwards data for code 1, even when that data is null, and
 * otherwise shows the server message.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CodeWallet
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object LiveWalletRequest {

    class LiveWalletCallback(val callback: (CodeWallet?) -> Unit) {
        fun onResult(result: Code<CodeWallet>) {
            if (result.code == 1) {
                callback.invoke(result.data)
            } else {
                toast(result.message)
            }
        }
    }

    suspend fun load(callback: (CodeWallet?) -> Unit) {
        val call = RxHttp.postForm(GlobalConsts.LIVEwallet)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .toClass<Code<CodeWallet>>()
        call.awaitResult(LiveWalletCallback(callback)::onResult)
            .onFailure {
                // A failed request shows a fixed message and never calls back, so the caller runs
                // only on a code 1 reply.
                toast("获取钻石余额和收益失败，请重试")
            }
    }

}
