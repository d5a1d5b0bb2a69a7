/*
 * Binds each Game into a bordered list row. The row's data binding gets the item, a horizontal tag
 * list from item.biaoqian, a click that opens game detail by gid, a discount badge and a one-line
 * info text. The adapter also mixes in LoadMoreModule, which lets the hosting list attach
 * load-more paging.
 */
package com.tellerel.core.adapters.v3

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Game
import com.tellerel.core.adapters.BiaoqianAdapter
import com.tellerel.core.databinding.ItemGameListBorderBinding
import com.tellerel.core.utils.GameNavigator
import com.tellerel.core.utils.setViewVisible

class GameListBorderAdapter(layout: Int, beans: ArrayList<Game>?) :
    BaseQuickAdapter<Game, BaseDataBindingHolder<ItemGameListBorderBinding>>(layout, beans ), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemGameListBorderBinding>, item: Game) {
        holder.dataBinding?.apply {
            setData(item)
            // The layout manager and tag adapter are replaced on every bind because holders are
            // recycled, so a fresh BiaoqianAdapter keeps the previous item's tags from showing.
            rvBiaoqian.layoutManager= LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            rvBiaoqian.adapter = BiaoqianAdapter(item.biaoqian)
            holder.itemView.setOnClickListener {
                GameNavigator.startGameDetail(context,item.gid)
            }
            val zhekou = item.zhekou
            if (zhekou.isNullOrEmpty()) {
                btDiscount.setViewVisible(false)
            } else {
                // Text that already holds the 折 suffix is shown as is; otherwise the suffix is
                // appended, so "8.5" becomes "8.5折".
                if (zhekou.contains("折")){
                    btDiscount.text = zhekou
                }else {
                    btDiscount.text = "${zhekou}折"
                }
                btDiscount.setViewVisible(true)
                // A "10" discount is full price, so no badge is shown
                if (zhekou.contains("10")){
                    btDiscount.setViewVisible(false)
                }
            }

            // Point, type and size are joined with single spaces, and a string template renders
            // any null field as the text null.
            tvInfo.text = "${item.point} ${item.type} ${item.size}"
        }
    }
}
