/*
 * Sends the id and value, along with stored session fields, to the change-address endpoint, and
 * suspends until the parsed reply arrives.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun changeAddressRequest(id: String, value: String,callback:()->Unit){

    val request = RxHttp.get( GlobalConsts.CHANGE_ADDRESS )
        .add("id",id)
        .add("value",value)
        .add("uid", MMKVConsts.uid)
        .add("member_id",MMKVConsts.sub)
        .add("t", CoreUtils.time)
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("language", MMKVConsts.language)
    val response = request.toParser(ChangeAddressToken()).await()

    // Only code 1 counts as success; any other code shows the server message and skips the
    // callback.
    if (response.code == 1) {
        callback()
    }else {
        CoreUtils.showMessage(response.message)
    }

}
