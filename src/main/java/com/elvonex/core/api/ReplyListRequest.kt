/*
 * Loads the replies under one item id from Dynamic_ZiPingLun and reports them through the caller's
 * callback. The form carries the session fields, a time stamp, the id and a fixed type of 0.
 * ReplyListParser turns the body into Codes<DynamicBean>, the same shape the comment list uses.
 * ReplyListCallback checks the code.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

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
        // Apart from the endpoint and the parser, the fields match the comment-list request field
        // for field.
        RxHttp.postForm(GlobalConsts.Dynamic_ZiPingLun)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.getTime())
            .add("id", id)
            .add("type", 0)
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .toParser(ReplyListParser())
            .awaitResult(ReplyListCallback(callback))
            .getOrElse {
                // Reached when the call or the parser throws, so the caller still receives null.
                callback(null)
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
        override fun invoke(result: Codes<DynamicBean>) {
            // Code 1 passes the whole Codes object on; any other code yields null and shows the
            // server message, so every path calls back once.
            if (result.code == 1) {
                callback(result)
            } else {
                callback(null)
                CoreUtils.showToast(result.message)
            }
        }
    }
}
