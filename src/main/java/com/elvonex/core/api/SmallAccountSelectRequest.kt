/*
 * Sends the chosen small-account id to the select-main endpoint in a signed GET with a fixed
 * Version of 3.0, then reports the outcome through the callback or a message.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun smallAccountSelectRequest(id: String, callback: () -> Unit) {
    val request = RxHttp.get( GlobalConsts.SMALL_ACCOUNT_SELECT_MAIN)
        .add("uid", MMKVConsts.uid )
        .add("t", CoreUtils.time)
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("id", id)
        .add("member_id",MMKVConsts.sub)
        .add("Version", "3.0")
        .add("language",MMKVConsts.language)

    // Only the code and message of the parsed list reply are read here.
    val response = request.toParser(SmallAccountListToken()).await()

    if (response.code == 1) {
        callback()
    }else {
        CoreUtils.showMessage(response.message)
    }

}
