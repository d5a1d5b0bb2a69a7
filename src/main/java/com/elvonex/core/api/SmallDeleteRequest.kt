/*
 * Asks the delete endpoint to remove the small account given as smallId, sent as small_uid in a
 * signed GET, and runs the callback on success.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun smallDeleteRequest(smallId: String, callback: () -> Unit) {

    val request = RxHttp.get(GlobalConsts.SMALL_DEL)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time)
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("member_id", MMKVConsts.sub)
        .add("small_uid", smallId)
        .add("language", MMKVConsts.language)
    val response = request.toParser(SmallDeleteToken()).await()

    // A code other than 1 shows the server message, and the callback never runs.
    if (response.code == 1) {
        callback()
    } else {
        CoreUtils.showMessage(response.message)
    }


}
