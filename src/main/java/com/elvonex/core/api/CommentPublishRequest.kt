package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.g
import j.i.j.h0

object CommentPublishRequest {
    /**
     * pid and ppid are sent unchanged next to dongtaiId. The content is not part of the sign,
     * which uses only the uid.
     */
    suspend fun publishComment(
        dongtaiId: String,
        pid: String,
        ppid: String,
        content: String,
        callback: (Boolean) -> Unit
    ) {
        h0.G0(GlobalConsts.Dynamic_PingLunAdd)
            .v1("language", MMKVConsts.language)
            .v1("member_id", MMKVConsts.sub)
            .v1("uid", MMKVConsts.uid)
            .v1("t", CoreUtils.getTime())
            .v1("dongtai_id", dongtaiId)
            .v1("pid", pid)
            .v1("ppid", ppid)
            .v1("content", content)
            .v1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .f0(CommentPublishParser())
            .g(CommentPublishCallback(callback))
            .getOrElse {
                // 仅拼接错误信息，不做输出
                "sendDongTai: ${it.localizedMessage}"
                // The failure branch also shows only a toast without calling back, so callers get
                // a result only on success.
                CoreUtils.showToast("发表失败")
            }
    }

    /**
     * 自定义回调处理器
     * 在回调中处理响应
     */
    private class CommentPublishCallback(
        private val callback: (Boolean) -> Unit
    ) : (Code<String>) -> Unit {
        /**
         * Code 1 reports true. Any other code only shows the server message and never calls back
         * with false.
         */
        override fun invoke(result: Code<String>) {
            if (result.code == 1) {
                callback(true)
            } else {
                CoreUtils.showToast(result.message)
            }
        }
    }
}
