package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.SmallAccountGame
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts

import j.f0
import j.i.j.h0

suspend fun fetchSmallAccountGames(onResult: (games: ArrayList<SmallAccountGame>) -> Unit) {
    // This request adds a "Version" field, capital V, set to "3.0". No other fetcher here sends
    // it.
    h0.q0(GlobalConsts.SMALL_ACCOUNT_MANAGER)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("Version", "3.0")
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
        .f0<Codes<SmallAccountGame>>(SmallAccountGamesType()).e().also {
            // On success the list goes to onResult as is, without the null guard the single-object
            // fetchers use.
            if (it.code == 1) {
                onResult(it.data)
            } else CoreUtils.toast(it.message)
        }
}
