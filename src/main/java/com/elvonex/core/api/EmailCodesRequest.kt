/*
 * Asks the email-codes action on the version-3 base URL for a string, signing with the stored uid,
 * and passes that string to the callback.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun emailCodesRequest(callback: (String) -> Unit){

    val request = RxHttp.get("${ApiConfig.BASEURLV3}/?ct=app&ac=user_email_codes" )
        .add("uid", MMKVConsts.uid )
        .add("t", CoreUtils.time)
        .add("member_id", MMKVConsts.sub)
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add( "language", MMKVConsts.language)
    val response = request.toParser(EmailCodesToken()).await()

    // Success with a null data field calls nothing and shows nothing.
    if (response.code == 1 ){
        response.data?.let {
            callback(it)
        }
    }else{
        CoreUtils.showMessage(response.message)
    }


}
