/*
 * Issues a GET for the stored uid's assets, suspends until the reply is parsed into a Code
 * wrapper, then passes its data to the callback or shows the server message.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MyAssets
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun loadAssets(callback: (MyAssets) -> Unit) {
    val request = RxHttp.get(GlobalConsts.MYASSETS)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("Version", "3.0")
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val response: Code<MyAssets> = request.toParser(MyAssetsToken()).await()
    if (response.code==1){
        // A success with null data calls nothing and shows no message.
        response.data?.let { callback.invoke(it) }
    } else {
        CoreUtils.showMessage(response.message)
    }
}
