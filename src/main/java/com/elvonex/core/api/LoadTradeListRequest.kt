package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.DealList
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.config.Base
import j.f0
import j.i.j.h0

class LoadTradeListRequest(
    private val sort: Int,
    private val keyword: String,
    private val page: Int,
    private val system: Int,
    private val onLoaded: (DealList) -> Unit
) {
    /**
     * onLoaded gets the whole DealList only when code is 1 and data is non-null. Failures show
     * only as a toast.
     */
    suspend fun execute() {
        val resp = h0
            .q0("${Base.BASEURLV3}/?ct=app&ac=trade")
            .r1("uid", MMKVConsts.uid)
            .r1("t", CoreUtils.time())
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("sort", sort)
            .r1("keyword", keyword)
            .r1("p", page)
            .r1("system", system)
            .r1("member_id", MMKVConsts.sub)
            .r1("language", MMKVConsts.language)
            .f0(LoadTradeListCallback())
            .e()
        if (resp.code == 1) {
            (resp.data)?.let { onLoaded(it) }
        } else {
            CoreUtils.showToast(resp.message)
        }
    }
}
