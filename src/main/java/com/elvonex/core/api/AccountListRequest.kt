/*
 * Posts the account-list filters as a form to GlobalConsts.AccountList, along with the stored
 * MMKVConsts.sub and uid values, and parses the reply into Codes<Deal1>.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal1
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun accountListRequest(
    smoney: String,
    emoney: String,
    keyword: String,
    system: Int,
    sort: Int,
    p: Int,
    huishouzhanghao: Int,
    onResult: (Codes<Deal1>) -> Unit
) {
    val codes = RxHttp.postForm(GlobalConsts.AccountList)
        .add("member_id", MMKVConsts.sub)
        .add("uid", MMKVConsts.uid)
        .add("smoney", smoney)
        .add("emoney", emoney)
        .add("keyword", keyword)
        .add("system", system)
        .add("sort", sort)
        .add("p", p)
        .add("huishouzhanghao", huishouzhanghao)
        .toParser(AccountListRequestParser()).await()
    if (codes.code == 1) {
        onResult(codes)
    } else {
        // Any code other than 1 shows the server message and still reaches onResult, so the caller
        // must check codes.code to tell success from failure.
        showMessage(codes.message)
        onResult.invoke(codes)
    }
}
