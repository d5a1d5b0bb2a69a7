/*
 * Fetches one page of notices for the stored user. When the response code is 1, the response's p,
 * max_p and data go to onLoaded in that order; any other code shows the server's message instead.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Notice
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class NoticeListLoader(private val page: Int, private val onLoaded: (currentPage : Int, maxPage : Int ,ArrayList<Notice>) -> Unit) {
    suspend fun load() {
        RxHttp.get(GlobalConsts.NOTICE)
            .add("uid",MMKVConsts.uid)
            .add("t",CoreUtils.time())
            .add("sign",CoreUtils.httpSign(MMKVConsts.uid))
            .add("p", page)
            .add("Version","3.0")
            .add("member_id",MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(NoticeListType()).await().run {
                // Network and parsing failures come out of await as exceptions, not through this
                // branch.
                if(code == 1){
                    onLoaded(p,max_p,data)
                }else{
                    CoreUtils.showMsg(message)
                }
            }
    }
}
