/*
 * Sends a gift in a room and signals success through a no-argument callback. load posts a signed
 * form with the gift id, target uids, type, room id and count. LiveGiftSendCallback calls back
 * only for code 1, so the caller learns about failures only through the toasts.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object LiveGiftSendRequest {

    class LiveGiftSendCallback(private val callback:()->Unit){
        fun onResult(result:Code<String>){
            if (result.code == 1){
                callback.invoke()
            }else{
                toast(result.message)
            }

        }

    }

    /**
     * Every argument is sent exactly as given, with no range or format checks on num, type or uids
     * here.
     */
    suspend fun load(id:Int,uids:String,type:Int,roomId:String,num:Int,callback:()->Unit){
        val call = RxHttp
            .postForm(GlobalConsts.LiveGiftSend)
            .add("id",id)
            .add("uids",uids)
            .add("uid",MMKVConsts.uid)
            .add("type",type)
            .add("language",MMKVConsts.language)
            .add("member_id",MMKVConsts.sub)
            .add("room_id",roomId)
            .add("num",num)
            .add("t",time)
            .add("sign",httpSign(MMKVConsts.uid))
            .toClass<Code<String>>()
        // On failure or a non-1 code the callback never runs. The non-1 case shows the server
        // message, a failure a fixed one.
        call.awaitResult(LiveGiftSendCallback(callback)::onResult)
            .onFailure { toast("礼物赠送失败，请重试") }
    }

}
