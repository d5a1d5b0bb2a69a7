/*
 * Loads the Sort list from GlobalConsts.GAME_FenLei with only member_id and language, and no
 * signature.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Sort
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun categoriesRequest(onSuccess : (ArrayList<Sort>) -> Unit){
    val codes = RxHttp.get(GlobalConsts.GAME_FenLei)
        .add("member_id",MMKVConsts.sub)
        .add("language",MMKVConsts.language)
        .toParser(CategoriesRequestParser()).await()
    if (codes.code == 1) {
        // With code 1 but null data, onSuccess is skipped and nothing is shown.
        codes.data?.let { onSuccess(it) }
    } else {
        showMessage(codes.message)
    }
}
