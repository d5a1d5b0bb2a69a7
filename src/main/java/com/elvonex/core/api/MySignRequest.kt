/*
 * Fetches the my_sign payload as a SignV3 through a signed GET with ct=app, and delivers it
 * through onResult.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SignV3
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun mySignRequest(onResult: (SignV3) -> Unit) {
    val request = RxHttp.get("${Base.BASEURLV3}?ct=app&ac=my_sign")
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("member_id", MMKVConsts.sub)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("language", MMKVConsts.language)

    val result = request.toClass<Code<SignV3>>().await()
    if (result.code == 1) {
        // Even when code is 1, onResult runs only if data is non-null. A null payload ends the
        // call silently, with no toast.
        result.data?.let { onResult(it) }
    } else {
        toast(result.message)
    }
}
