/*
 * Fetches the share-record list with a signed GET on the V3 base URL, using fixed ct and ac query
 * values, and hands the decoded list to onResult on success.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.ShareRecordBean
import com.elvonex.core.beans.Codes
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList

//推广分享记录
suspend fun friendCoinDistributeRequest(onResult: (ArrayList<ShareRecordBean>) -> Unit) {
    val request = RxHttp.get("${Base.BASEURLV3}?ct=app2022&ac=friend_coin_fenpei")
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("member_id", MMKVConsts.sub)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("language", MMKVConsts.language)
    val result: Codes<ShareRecordBean> = request.toClass<Codes<ShareRecordBean>>().await()

    // Code 1 passes the list to onResult unchanged. Any other code toasts the server message and
    // never calls onResult.
    if (result.code == 1) onResult(result.data) else toast(result.message)
}
