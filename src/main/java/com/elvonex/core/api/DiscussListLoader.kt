/*
 * Requests one page of discussion entries and, when the parsed Codes wrapper has code 1, gives the
 * callback the current page, the last page number and the list.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun loadDiscussList(page: Int, callback: (Int, Int, ArrayList<Discuss>) -> Unit) {
    val request = RxHttp.get(GlobalConsts.MYDISCUSS)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("p",page)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val response: Codes<Discuss> = request.toParser(DiscussListType()).await()

    if (response.code==1){
        callback.invoke(response.p, response.max_p, response.data)
    } else {
        CoreUtils.showMessage(response.message)
    }

}
