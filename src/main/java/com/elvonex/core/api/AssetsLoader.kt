package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MyAssets
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

suspend fun loadAssets(callback: (MyAssets) -> Unit) {
    val api = h0.q0(GlobalConsts.MYASSETS)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("Version", "3.0")
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val response: Code<MyAssets> = api.f0(MyAssetsToken()).e()
    // Only code 1 counts as success; if its data is null the callback is never run and no message
    // is shown either.
    if (response.code==1){
        response.data?.let { callback.invoke(it) }
    } else {
        CoreUtils.showMessage(response.message)
    }
}
