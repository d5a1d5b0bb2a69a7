/*
 * Declares the game detail, deal, category, server, ranking and gift-claim calls. None of them
 * returns a value, so each result arrives through the ResultListener that is passed as the last
 * argument.
 */
package com.elvonex.core.repository

import com.elvonex.core.callback.ResultListener

/** Game detail, lists and gift requests (implemented by GameRepositoryImpl). */
interface GameRepository {
    fun getGameDetail(listener: ResultListener)
    fun getDealList(page: Int, listener: ResultListener)
    fun getSortList(listener: ResultListener)
    fun getServerList(page: Int, listener: ResultListener)
    fun claimGift(id: String, listener: ResultListener)
    fun getGameTopDetail(listener: ResultListener)
    fun getRankList(period: Int, type: Int, page: Int, listener: ResultListener)
    fun getSortGameList(type: Int, page: Int, listener: ResultListener)
}
