/*
 * Requests one page of news from the HOMEV3 endpoint, signed with uid and time, and parses it with
 * NewsListParser. On code 1 the list and its page counters go to onResult; otherwise only the
 * message is toasted.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.News
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


// Loads one page of news for a class id; on failure the server message is shown
internal suspend fun NewsListLoader(classId: Int, p: Int, onResult: (data: ArrayList<News>, p: Int, maxP: Int) -> Unit) {
    // Type 0 together with classid and p selects the news page, unlike the type 1 home request to
    // the same endpoint.
    val request = RxHttp.get(GlobalConsts.HOMEV3).add(
        "uid",
        MMKVConsts.uid
    ).add(
        "t",
        time
    ).add(
        "sign",
        httpSign(MMKVConsts.uid)
    ).add(
        "type",
        0
    ).add(
        "classid",
        classId
    ).add(
        "p",
        p
    ).add(
        "member_id",
        MMKVConsts.sub
    ).add(
        "language",
        MMKVConsts.language
    )
     val call = request.toParser(NewsListParser())
    val result = call.await()
     if (result.code == 1) {
        // Data is passed without a null check, and p and max_p are taken from the reply rather
        // than from the requested page.
        onResult(result.data, result.p, result.max_p)
     } else {
        toast(result.message)
     }
}
