/*
 * Fetches sign rule text with a GET request carrying only member_id and language, without the uid,
 * time and sign fields that the sibling requests send.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FetchSignRuleRequest(private val onResult: (String) -> Unit) {
    suspend fun execute() {
        val resp = RxHttp
            .get(GlobalConsts.SIGN_RULE)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toParser(FetchSignRuleParser())
            .await()
        if (resp.code == 1) {
            // A success code with null data calls neither onResult nor the toast.
            resp.data?.let(onResult)
        } else {
            CoreUtils.showToast(resp.message)
        }
    }
}
