/*
 * Requests page p of the servers action under Base.BASEURLV3 for the given type, unsigned, and
 * delivers the ServerV3 items with their paging values.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.ServerV3
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun serversRequest(p: Int, type: Int, onResult: (Int, Int, ArrayList<ServerV3>) -> Unit) {
    val codes = RxHttp.get(Base.BASEURLV3 + "/?ct=app&ac=servers")
        .add("p", p)
        .add("type", type)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser(ServersRequestParser()).await()
    if (codes.code == 1) {
        // codes.p and codes.max_p come from the reply, so the caller learns which page was
        // actually served, along with max_p.
        onResult(codes.p, codes.max_p, codes.data)
    } else {
        showMessage(codes.message)
    }
}
