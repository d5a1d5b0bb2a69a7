/*
 * Fetches QunInfo for id from the game_qun action under Base.BASEURLV3, signed with the stored
 * uid.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.QunInfo
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun gameQunRequest(id : String,onSuccess : (QunInfo) -> Unit) {
    val result = RxHttp.get(Base.BASEURLV3+"/?ct=app2022&ac=game_qun")
        .add("id",id)
        .add("uid",MMKVConsts.uid)
        .add("t", time)
        .add("member_id",MMKVConsts.sub)
        .add("sign",httpSign(MMKVConsts.uid))
        .add("language",MMKVConsts.language)
        .toParser(GameQunRequestParser()).await()
    // Only code 1 calls back, passing result.data as it is; any other code is dropped without a
    // message.
    if (result.code == 1) {
        onSuccess(result.data)
    }
}
