package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.YuE
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object YuERequest {

    /**
     * The callback runs here only for code 1 with non-null data; a failed request gives it null.
     */
    class YuECallback(private val callback: (YuE?) -> Unit) {
        fun onResult(result: Code<YuE>) {
            if (result.code == 1) {
                result.data?.let { callback.invoke(it) }
            } else {
                toast(result.message)
            }
        }


    }


    suspend fun load(callback: (YuE?) -> Unit) {
        val call = RxHttp.postForm(GlobalConsts.LiveYuE)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("sign", httpSign(MMKVConsts.uid))
            .toClass<Code<YuE>>()
        // A failed request reaches the callback with null.
        call.awaitResult(YuECallback(callback)::onResult)
            .onFailure { callback.invoke(null) }
    }


}
