package com.elvonex.core.repository

import com.elvonex.core.callback.ResultListener

/** Game search (implemented by SearchRepositoryImpl). */
interface SearchRepository {
    fun search(keyword: String, listener: ResultListener)
    fun searchHot(listener: ResultListener)
}
