package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

/**
 * The callback gets the page and max_p the server reports, not the requested page, and is never
 * run when code is not 1.
 */
suspend fun loadDiscussList(page: Int, callback: (Int, Int, ArrayList<Discuss>) -> Unit) {
    val api = h0.q0(GlobalConsts.MYDISCUSS)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("p",page)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val response: Codes<Discuss> = api.f0(DiscussListType()).e()

    if (response.code==1){
        callback.invoke(response.p, response.max_p, response.data)
    } else {
        CoreUtils.showMessage(response.message)
    }

}
