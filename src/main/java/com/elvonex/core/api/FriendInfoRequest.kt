/*
 * Loads the invite and promotion data as one ShareInfo through a signed GET on the V3 base URL. It
 * passes the data to onResult on success and toasts the message otherwise.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.ShareInfo
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 邀请推广的数据
 */
suspend fun friendInfoRequest(onResult: (ShareInfo) -> Unit) {
    // This request differs from the share-record request only in its ac value; the parameters and
    // the uid-based signature are the same.
    val request = RxHttp.get("${Base.BASEURLV3}?ct=app2022&ac=friend_info")
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("member_id", MMKVConsts.sub)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("language", MMKVConsts.language)

    val result = request.toClass<Code<ShareInfo>>().await()
    if (result.code == 1) onResult(result.data) else toast(result.message)
}
