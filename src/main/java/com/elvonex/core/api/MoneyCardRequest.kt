/*
 * Requests the money card data from the GlobalConsts.MoneyCard endpoint with the shared uid,
 * member_id, t, sign and language parameters. It gives the decoded MoneyCardBean to onResult when
 * code is 1.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MoneyCardBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun moneyCardRequest(onResult: (MoneyCardBean) -> Unit) {
    val request = RxHttp.get(GlobalConsts.MoneyCard)
        .add("uid", MMKVConsts.uid)
        .add("member_id", MMKVConsts.sub)
        .add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("language", MMKVConsts.language)
    val result = request.toClass<Code<MoneyCardBean>>().await()
    // Any other code shows the reply message and leaves onResult uncalled.
    if (result.code == 1) onResult(result.data) else toast(result.message)
}
