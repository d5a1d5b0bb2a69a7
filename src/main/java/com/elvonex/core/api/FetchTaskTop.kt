package com.elvonex.core.api

import android.content.Context

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.TaskTop
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.config.ApiConfig

import j.f0
import j.i.j.h0

import org.jetbrains.anko.runOnUiThread

suspend fun fetchTaskTop(context: Context, onResult: (TaskTop) -> Unit) {
    h0.q0("${ApiConfig.urls.baseUrl()}?ct=newapp&ac=goldtask")
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
        .f0<Code<TaskTop>>(TaskTopType()).e().also {
            // The callback and the toast are both posted to the UI thread through context. The
            // other fetchers here run them inline instead.
            context.runOnUiThread {
                if (it.code == 1) {
                    it.data?.run(onResult)
                } else CoreUtils.toast(it.message)
            }
        }
}
