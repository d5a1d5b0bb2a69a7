/*
 * Requests one page of gifts filtered by type and, when the parsed Codes wrapper has code 1,
 * passes the page, the last page number and the gift list to the callback.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Gift
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun loadGiftList(page: Int, type: Int, callback: (Int, Int, ArrayList<Gift>) -> Unit) {
    val request = RxHttp.get(GlobalConsts.MYGIFT)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("p", page)
        .add("type", type)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val response: Codes<Gift> = request.toParser(GiftListType()).await()
    if (response.code==1){
        callback.invoke(response.p, response.max_p, response.data)
    } else {
        CoreUtils.showMessage(response.message)
    }
}
