/*
 * Loads one page of trade listings filtered by sort, keyword and system through a signed GET
 * request on the BASEURLV3 trade action, delivering the list to onLoaded on code 1 and showing the
 * server message otherwise.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.DealList
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LoadTradeListRequest(
    private val sort: Int,
    private val keyword: String,
    private val page: Int,
    private val system: Int,
    private val onLoaded: (DealList) -> Unit
) {
    suspend fun execute() {
        val resp = RxHttp
            .get("${Base.BASEURLV3}/?ct=app&ac=trade")
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.time())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("sort", sort)
            .add("keyword", keyword)
            .add("p", page)
            .add("system", system)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toParser(LoadTradeListParser())
            .await()
        if (resp.code == 1) {
            (resp.data)?.let { onLoaded(it) }
        } else {
            CoreUtils.showToast(resp.message)
        }
    }
}
