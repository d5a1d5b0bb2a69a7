package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicGameBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.g
import j.i.j.h0

object DynamicGameListRequest {
    suspend fun loadDynamicGameList(callback: (ArrayList<DynamicGameBean>?) -> Unit) {
        // No page parameter is sent here, unlike the dynamic list request.
        h0.G0(GlobalConsts.DYNAMIC_Game)
            .v1("language", MMKVConsts.language)
            .v1("member_id", MMKVConsts.sub)
            .v1("uid", MMKVConsts.uid)
            .v1("t", CoreUtils.getTime())
            .v1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .f0(DynamicGameListParser())
            .g(DynamicGameListCallback(callback))
            .getOrElse {
                // Failure is the only path that passes null to the callback.
                callback(null)
            }
    }

    /**
     * 自定义回调处理器
     * 在回调中处理响应
     */
    private class DynamicGameListCallback(
        private val callback: (ArrayList<DynamicGameBean>?) -> Unit
    ) : (Codes<DynamicGameBean>) -> Unit {
        /**
         * This calls back only for code 1 with non-null data. Any other code shows the server
         * message and leaves the callback uncalled.
         */
        override fun invoke(result: Codes<DynamicGameBean>) {
            if (result.code == 1) {
                result.data?.let {
                    callback(it)
                }
            } else {
                CoreUtils.showToast(result.message)
            }
        }
    }
}
