package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.g
import j.i.j.h0

/**
 * 回复列表请求类
 */
object ReplyListRequest {

    /**
     * 请求回复列表数据
     * @param id 请求的ID
     * @param callback 回调函数，返回回复列表或null
     */
    suspend fun loadReplies(id: String, callback: (Codes<DynamicBean>?) -> Unit) {
        // This sends the same parameters as the comment list, including type 0. Only the endpoint
        // differs, and the id is passed through unchanged.
        h0.G0(GlobalConsts.Dynamic_ZiPingLun)
            .v1("language", MMKVConsts.language)
            .v1("member_id", MMKVConsts.sub)
            .v1("uid", MMKVConsts.uid)
            .v1("t", CoreUtils.getTime())
            .v1("id", id)
            .v1("type", 0)
            .v1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .f0(ReplyListParser())
            .g(ReplyListCallback(callback))
            .getOrElse {
                // Failure calls back with null and then shows a fixed toast.
                callback(null)
                // 仅拼接错误信息，不做输出
                "sendDongTai: ${it.localizedMessage}"
                CoreUtils.showToast("发表失败")
            }
    }

    /**
     * 自定义回调处理器
     * 在回调中处理响应
     */
    private class ReplyListCallback(
        private val callback: (Codes<DynamicBean>?) -> Unit
    ) : (Codes<DynamicBean>) -> Unit {
        /**
         * Code 1 hands over the whole Codes wrapper. Any other code calls back with null and then
         * shows the server message.
         */
        override fun invoke(result: Codes<DynamicBean>) {
            if (result.code == 1) {
                callback(result)
            } else {
                callback(null)
                CoreUtils.showToast(result.message)
            }
        }
    }
}
