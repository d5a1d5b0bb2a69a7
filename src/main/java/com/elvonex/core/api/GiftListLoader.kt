package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Gift
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

/**
 * type is sent unchanged as the type parameter. The callback receives the server's p and max_p,
 * and runs only when code is 1.
 */
suspend fun loadGiftList(page: Int, type: Int, callback: (Int, Int, ArrayList<Gift>) -> Unit) {
    val api = h0.q0(GlobalConsts.MYGIFT)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("p", page)
        .r1("type", type)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val response: Codes<Gift> = api.f0(GiftListType()).e()
    if (response.code==1){
        callback.invoke(response.p, response.max_p, response.data)
    } else {
        CoreUtils.showMessage(response.message)
    }
}
