package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Notice
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0
import j.i.k.e_2

/**
 * Constructor arguments are fixed per instance, so loading a different page needs a new loader.
 */
class NoticeListLoader(private val page: Int, private val onLoaded: (currentPage : Int, maxPage : Int ,ArrayList<Notice>) -> Unit) {
    suspend fun load() {
        h0.q0(GlobalConsts.NOTICE)
            .r1("uid",MMKVConsts.uid)
            .r1("t",CoreUtils.time())
            .r1("sign",CoreUtils.httpSign(MMKVConsts.uid))
            .r1("p", page)
            .r1("Version","3.0")
            .r1("member_id",MMKVConsts.sub)
            .r1("language",MMKVConsts.language)
            .f0(NoticeListType()).e().run {
                if(code == 1){
                    // The page numbers passed on are p and max_p from the response, not the
                    // requested page.
                    onLoaded(p,max_p,data)
                }else{
                    // On failure only the server message is shown; onLoaded is not called.
                    CoreUtils.showMsg(message)
                }
            }
    }
}
