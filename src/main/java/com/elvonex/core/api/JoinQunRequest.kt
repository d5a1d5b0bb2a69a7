/*
 * Joins qun id through the join_qun action under Base.BASEURLV3 and passes the returned string to
 * onSuccess. JoinQunRequest.addGroup wraps this call in a new RxLifeScope so that code outside a
 * suspend function can start it.
 */
package com.elvonex.core.api

import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun joinQunRequest(id : String,onSuccess : (String) -> Unit){
    val result = RxHttp.get(Base.BASEURLV3+"/?ct=app&ac=join_qun")
        .add("id",id)
        .add("uid",MMKVConsts.uid)
        .add("t", time)
        .add("member_id",MMKVConsts.sub)
        .add("sign",httpSign(MMKVConsts.uid))
        .add("language",MMKVConsts.language)
        .toParser(JoinQunRequestParser()).await()
    if (result.code == 1) {
        // The !! means a code-1 reply with null data throws inside the coroutine instead of
        // calling back.
        onSuccess(result.data!!)
    } else {
        showMessage(result.message)
    }
}

/** Click-listener form of [joinQunRequest]: the receiver of [onJoined] is the group link. */
object JoinQunRequest {
    fun addGroup(id: String, onJoined: String.() -> Unit) = RxLifeScope().launch { joinQunRequest(id, onJoined) }
}
