/*
 * Fetches page p of the qun_tuijian action for type and unpacks the parsed data into four callback
 * arguments: the page, max_p, list and tuijian.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun recommendedQunsRequest(
    type: Int,
    p: Int,
    onResult: (Int, Int, ArrayList<GroupChatItem>, ArrayList<GroupChatItem>) -> Unit
) {
    val result = RxHttp.get(Base.BASEURLV3 + "/?ct=app&ac=qun_tuijian")
        .add("type", type)
        .add("uid", MMKVConsts.uid)
        .add("p", p)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser(RecommendedQunsRequestParser()).await()
    if (result.code == 1) {
        // A null data object on code 1 skips onResult and shows no message.
        result.data?.let {
            onResult(
                it.p,
                it.max_p, it.list, it.tuijian
            )
        }
    } else {
        showMessage(result.message)
    }
}
