/*
 * Fetches the detail of one dynamic by id from the DynamicInfo endpoint and hands the caller a
 * single DynamicBean or null. DynamicDetailParser yields Code<DynamicBean>, and
 * DynamicDetailCallback unwraps its data on code 1. The getOrElse branch covers a thrown network
 * or parse failure.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 动态详情请求类
 */
object DynamicDetailRequest {

    /**
     * 请求动态详情数据
     * @param id 动态ID
     * @param callback 回调函数，返回单条动态详情或null
     */
    suspend fun loadDynamicDetail(
        id: String,
        callback: (DynamicBean?) -> Unit
    ) {
        // Here id is added before t; the sign does not depend on field order, since it uses the
        // uid only.
        RxHttp.postForm(GlobalConsts.DynamicInfo)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("id", id)
            .add("t", CoreUtils.getTime())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .toParser(DynamicDetailParser())
            .awaitResult(DynamicDetailCallback(callback))
            .getOrElse {
                // A thrown failure reports null to the callback and asks the user to retry.
                callback(null)
                CoreUtils.showToast("获取详情失败，请重试")
            }
    }

    /**
     * 自定义回调处理器
     * 在回调中处理响应
     */
    private class DynamicDetailCallback(
        private val callback: (DynamicBean?) -> Unit
    ) : (Code<DynamicBean>) -> Unit {
        override fun invoke(result: Code<DynamicBean>) {
            if (result.code == 1) {
                // The data field may itself be null, so the caller can receive null even on code
                // 1; other codes skip the callback.
                callback(result.data)
            } else {
                CoreUtils.showToast(result.message)
            }
        }
    }
}
