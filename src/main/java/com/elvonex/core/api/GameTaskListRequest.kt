/*
 * Posts a form to GlobalConsts.GameTask for page p and passes the whole Codes<GameTaskBean> to
 * onResult on both success and failure.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameTaskBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun gameTaskListRequest(p: Int, onResult: (Codes<GameTaskBean>) -> Unit) {
    // keyword is always sent empty and do is always 1; only the page varies per call.
    val codes = RxHttp.postForm(GlobalConsts.GameTask)
        .add("member_id", MMKVConsts.sub)
        .add("uid", MMKVConsts.uid)
        .add("p", p)
        .add("keyword", "")
        .add("do", 1)
        .toParser(GameTaskListRequestParser()).await()
    if (codes.code == 1) {
        onResult(codes)
    } else {
        showMessage(codes.message)
        onResult.invoke(codes)
    }
}
