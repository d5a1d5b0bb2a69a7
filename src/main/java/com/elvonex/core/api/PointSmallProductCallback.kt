/*
 * Adapts a parsed Codes reply to the four-argument callback of PointSmallProductRequest, so that
 * it can be passed where a function of Codes is expected.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.PointSmallProduct

class PointSmallProductCallback(private val callback:(message:String,p:Int,maxP:Int,data:ArrayList<PointSmallProduct>)->Unit):(Codes<PointSmallProduct>)->Unit{
    override fun invoke(result: Codes<PointSmallProduct>) {
        onResponse(result)
    }
    fun onResponse(codes:Codes<PointSmallProduct>){
        // A non-1 code shows the message and skips the callback.
        if(codes.code == 1) {
            callback(codes.message,codes.p,codes.max_p,codes.data)
        }else{
            CoreUtils.showMessage(codes.message)
        }
    }
}
