/*
 * Loads WealBean data from the GlobalConsts.Weal endpoint, using the same signed uid, t, sign,
 * member_id and language parameters as the other requests.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.WealBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun wealRequest(onResult: (WealBean) -> Unit) {
    val request = RxHttp.get(GlobalConsts.Weal)
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val result = request.toClass<Code<WealBean>>().await()
    // Code 1 hands the data to onResult; any other code only shows the returned message.
    if (result.code == 1) onResult(result.data) else toast(result.message)
}
