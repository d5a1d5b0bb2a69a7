/*
 * Binds each Game into a solid-style list row through a plain BaseViewHolder. When a holder is
 * created, onItemViewHolderCreated attaches a data binding to the row view. Each later convert
 * fetches that binding to set the item, a horizontal tag list and a click that opens game detail
 * by gameId.
 */
package com.tellerel.core.adapters.v3

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Game
import com.tellerel.core.adapters.BiaoqianAdapter
import com.tellerel.core.databinding.ItemGameListSoildBinding
import com.tellerel.core.utils.GameNavigator

class GameListSoildAdapter(layout: Int, beans: ArrayList<Game>) :
    BaseQuickAdapter<Game, BaseViewHolder>(layout, beans ) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this bind, getBinding in convert finds no binding, so its ?.apply block is
        // skipped and the row stays unfilled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Game) {
        holder.getBinding<ItemGameListSoildBinding>()?.apply {
            setData(item)
            rvBiaoqian.layoutManager= LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            rvBiaoqian.adapter = BiaoqianAdapter(item.biaoqian)
            holder.itemView.setOnClickListener {
                // This adapter keys detail by gameId, whereas the bordered adapter uses gid.
                GameNavigator.startGameDetail(context,item.gameId)
            }
        }
    }
}
