/*
 * Loads the group list from QUANZI_QUN, sending only the session fields, a time stamp and a sign.
 * GroupListParser gives Codes<QunBean>, and GroupListCallback hands its data list to the caller.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.QunBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object GroupListRequest {
    suspend fun loadGroupList(callback: (ArrayList<QunBean>?) -> Unit) {
        // The sign depends only on the uid, so t does not change it.
        RxHttp.postForm(GlobalConsts.QUANZI_QUN)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.getTime())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .toParser(GroupListParser())
            .awaitResult(GroupListCallback(callback))
            .getOrElse {
                // A thrown failure gives the caller null without a toast.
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
        override fun invoke(result: Codes<QunBean>) {
            if (result.code == 1) {
                // On code 1 with null data, the callback is skipped; codes other than 1 show the
                // server message instead.
                result.data?.let {
                    callback(it)
                }
            } else {
                CoreUtils.showToast(result.message)
            }
        }
    }
}
