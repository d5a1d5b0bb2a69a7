/*
 * Binds game rows for a home list that can load more pages. Each row gets its game through data
 * binding, and a click opens that game's detail page. The row also builds an info line, a tag
 * strip and a discount badge from the GameNew fields.
 */
package com.tellerel.core.adapters

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemHomeGames1Binding
import com.tellerel.core.utils.GameNavigator
import com.tellerel.core.utils.setViewVisible

class GameHomeAdapter: BaseQuickAdapter<GameNew,BaseDataBindingHolder<ItemHomeGames1Binding>>(R.layout.item_home_games_1),LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeGames1Binding>, item: GameNew) {

        holder.dataBinding?.setGame(item)
        holder.dataBinding?.root?.setOnClickListener { GameNavigator.openGameDetail(context, item.id.toString()) }
        // info is the type, then two spaces and the size. With only a size it starts with two
        // spaces, and with neither field it stays empty.
        var info = ""
        if (!item.type.isNullOrEmpty())
            info += "${item.type}"
        if(!item.size.isNullOrEmpty())
            info +="  ${item.size}"


        holder.dataBinding?.tvInfo?.text = info

        val bq = holder.getView<RecyclerView>(R.id.bq)
        val cardBQ = holder.getView<CardView>(R.id.cardBQ)
        // tvTags is updated only when tags exist. The pay card is shown only if there are tags and pay
        // is non-empty.
        if(item.biaoqian.isNullOrEmpty()){
            bq.setViewVisible( false)
            cardBQ.setViewVisible(false)
        }else{
            bq.setViewVisible(true)
            // A new BiaoQian2023Adapter is built on every bind of the row, replacing the one from
            // the previous game shown in this holder.
            val adapter = BiaoQian2023Adapter(item.biaoqian)
            bq.adapter = adapter
            adapter.removeAllHeaderView()

            cardBQ.setViewVisible(!item.pay.isNullOrEmpty())
            holder.getView<TextView>(R.id.tvTags).text = item.pay
        }

        val discount = item.zhekou
        // Example: "8.5" becomes "8.5折", while "9折" is shown unchanged.
        if(discount.isNullOrEmpty())  holder.dataBinding?.tvDiscount?.setViewVisible(false)
        else{
            if(discount.contains("折")){
                holder.dataBinding?.tvDiscount?.text=discount
            }
            else holder.dataBinding?.tvDiscount?.text="${discount}折"
            holder.dataBinding?.tvDiscount?.setViewVisible( true)
            // The check runs on the raw value, so "10" and "10折" are both shown first and then
            // hidden.
            if(discount.contains("10")){
                holder.dataBinding?.tvDiscount?.setViewVisible(false)
            }
        }
    }
}
