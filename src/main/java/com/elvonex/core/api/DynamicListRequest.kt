package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.g
import j.i.j.h0

object DynamicListRequest {
    /**
     * The page is sent as "p". The whole Codes wrapper is passed on rather than just its data, so
     * the caller gets every field of the response.
     */
    suspend fun loadDynamicList(page: Int, callback: (Codes<DynamicBean>?) -> Unit) {
        h0.G0(GlobalConsts.DYNAMIC)
            .v1("language", MMKVConsts.language)
            .v1("member_id", MMKVConsts.sub)
            .v1("uid", MMKVConsts.uid)
            .v1("p", page)
            .v1("t", CoreUtils.getTime())
            .v1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .f0(DynamicListParser())
            .g(DynamicListCallback(callback))
            .getOrElse {
                callback(null)
            }
    }

    /**
     * 自定义回调处理器
     * 在回调中处理响应
     */
    private class DynamicListCallback(
        private val callback: (Codes<DynamicBean>?) -> Unit
    ) : (Codes<DynamicBean>) -> Unit {
        /**
         * Any code other than 1 shows the server message without calling back. Null reaches the
         * callback only from the failure branch.
         */
        override fun invoke(result: Codes<DynamicBean>) {
            if (result.code == 1) {
                callback(result)
            } else {
                CoreUtils.showToast(result.message)
            }
        }
    }
}
