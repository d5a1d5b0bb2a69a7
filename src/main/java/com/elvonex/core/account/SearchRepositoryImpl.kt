/*
 * Runs keyword search and hot-search requests asynchronously through the Retrofit service from
 * CoreUtils and reports each outcome to a ResultListener. Both requests pass the MMKVConsts sub
 * and language values. Each callback class turns a response into exactly one listener call:
 * success(data) when the body's code is 1, otherwise an error. Search errors carry a message
 * string, while hot-search errors use the no-argument error(), so a ResultCallbackAdapter caller
 * must register the matching error handler.
 */
package com.elvonex.core.account

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Text
import com.elvonex.core.callback.ResultListener
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.repository.SearchRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchRepositoryImpl : SearchRepository {
    override fun search(keyword: String, listener: ResultListener) {
        CoreUtils.getRetrofitDao()
                .search("/?ct=app&ac=search_info", keyword, MMKVConsts.sub, MMKVConsts.language)
                .enqueue(SearchCallback(listener))
    }

     class SearchCallback(private val listener: ResultListener) : Callback<Codes<Game>> {
        override fun onResponse(call: Call<Codes<Game>>, response: Response<Codes<Game>>) {
            val responseData = response.body()
            if (responseData != null) {
                // A body with any code other than 1 forwards the server's own message instead of
                // the fixed text.
                if (responseData.code==1)
                    listener.success(responseData.data)
                else
                    listener.error(responseData.message)
            }
            // A missing body, for example from a non-2xx response, is handled only here, since the
            // branch above needs a body, so exactly one error is reported.
            if (response.body()==null){
                listener.error("查询失败,请稍后重试")
            }

        }

        /**
         * Network and response-parsing failures end here with the same fixed message as a missing
         * body.
         */
        override fun onFailure(call: Call<Codes<Game>>, t: Throwable) {
            listener.error("查询失败,请稍后重试")
        }

    }



    override fun searchHot(listener: ResultListener) {
        CoreUtils.getRetrofitDao().searchHot("/?ct=app&ac=hot_so", MMKVConsts.sub, MMKVConsts.language).enqueue(HotSearchCallback(listener))
    }

    class HotSearchCallback(private val listener: ResultListener) : Callback<Codes<Text>> {

        override fun onFailure(call: Call<Codes<Text>>, t: Throwable) {
            listener.error()
        }

        override fun onResponse(call: Call<Codes<Text>>, response: Response<Codes<Text>>) {
            val body = response.body()
            body?.let {
                if (it.code == 1) {
                    listener.success(it.data)
                } else {
                    listener.error()
                }
            }

            if (response.body()==null){
                listener.error()
            }


        }
    }

}
