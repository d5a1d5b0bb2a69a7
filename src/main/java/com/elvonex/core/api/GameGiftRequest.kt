/*
 * Fetches GameGift data for game gid from GlobalConsts.GAME_GIFT, sending position as the vip
 * parameter, signed with the stored uid.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.GameGift
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun gameGiftRequest(gid: String,position: String,onSuccess : (GameGift) -> Unit){
    val result = RxHttp.get(GlobalConsts.GAME_GIFT)
        .add("gid",gid)
        .add("uid",MMKVConsts.uid)
        .add("t", time)
        .add("sign",httpSign(MMKVConsts.uid))
        .add("member_id", MMKVConsts.sub)
        .add("vip",position)
        .add("language",MMKVConsts.language)
        .toParser(GameGiftRequestParser()).await()
    // Unlike most requests here, a failing code shows no message: onSuccess just never runs.
    if (result.code == 1) {
        result.data?.let { onSuccess(it) }
    }
}
