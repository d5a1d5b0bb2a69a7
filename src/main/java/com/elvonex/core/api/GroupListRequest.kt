package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.QunBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.g
import j.i.j.h0

object GroupListRequest {
    suspend fun loadGroupList(callback: (ArrayList<QunBean>?) -> Unit) {
        h0.G0(GlobalConsts.QUANZI_QUN)
            .v1("language", MMKVConsts.language)
            .v1("member_id", MMKVConsts.sub)
            .v1("uid", MMKVConsts.uid)
            .v1("t", CoreUtils.getTime())
            .v1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .f0(GroupListParser())
            .g(GroupListCallback(callback))
            .getOrElse {
                // Failure passes null, which is the only way this callback ever receives null.
                callback(null)
            }
    }

    /**
     * 自定义回调处理器
     * 在回调中处理响应
     */
    private class GroupListCallback(
        private val callback: (ArrayList<QunBean>?) -> Unit
    ) : (Codes<QunBean>) -> Unit {
        /**
         * The callback runs only when code is 1 and data is non-null. Any other code shows the
         * server message and never calls back, so callers should not wait on it.
         */
        override fun invoke(result: Codes<QunBean>) {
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
