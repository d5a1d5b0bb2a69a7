package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Video
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.c_2
import j.e_2
import j.i.j.h0

//获取视频推荐
suspend fun loadVideoRecommend(type: Int, page: Int, onResult: (ArrayList<Video>, Int, Int) -> Unit) {
    val request = h0.q0(GlobalConsts.VIDEO_RECOMMEND)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("type", type)
        .r1("p", page)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val response = e_2.f0(request, VideoRecommendCallback())
    // Code 1 passes the list, current page p and last page max_p to onResult; any other code only
    // toasts the message.
    c_2.g(response, { codes: Codes<Video> ->
        if (codes.code == 1) {
            onResult(codes.data, codes.p, codes.max_p)
        } else CoreUtils.toast(codes.message)
    })
}
