/*
 * Callback contract where every overload has an empty default body, so implementers override only
 * the outcomes they expect.
 */
package com.elvonex.core.callback

interface ResultListener {
    fun success() {}

    fun success(bean: Any) {

    }
    fun error(error: String){

    }
    fun error() {

    }
    fun success(beans: Any,p:Int,max:Int) {

    }

    fun success(beans: Any,p:Int,max:Int,message:String) {

    }

    fun success(bean: Any,message:String) {

    }
}
