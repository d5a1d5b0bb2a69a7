/*
 * Posts a form to Base.BASEURLV3 with ct=app2022&ac=friend_coin_tixian, carrying money and
 * down_uid along with uid, t, sign, member_id and language, and awaits a Code<Any> whose data is
 * ignored.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** Moves invite earnings to a downline member; only the server's code 1 counts as done. */
suspend fun WithdrawRequest(money: String, downUid: String, onSuccess: () -> Unit) {
    val result = RxHttp.postForm("${Base.BASEURLV3}?ct=app2022&ac=friend_coin_tixian")
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("money", money)
        .add("down_uid", downUid)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toClass<Code<Any>>().await()
    // Any code other than 1 shows the server's message, and onSuccess is not called; a failure
    // thrown by await is not caught here.
    if (result.code == 1) onSuccess() else toast(result.message)
}
