package com.elvonex.core.api

import com.elvonex.core.beans.Sort
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import j.f0
import j.i.j.h0

suspend fun categoriesRequest(onSuccess : (ArrayList<Sort>) -> Unit){
    // Sends no uid or sign, only member_id and language.
    val codes = h0.q0(GlobalConsts.GAME_FenLei)
        .r1("member_id",MMKVConsts.sub)
        .r1("language",MMKVConsts.language)
        .f0(CategoriesRequestParser()).e()
    if (codes.code == 1) {
        // Null data on code 1 is dropped silently.
        codes.data?.let { onSuccess(it) }
    } else {
        showMessage(codes.message)
    }
}
