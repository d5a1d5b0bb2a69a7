/*
 * Binds group chat entries into rows whose join button and row click depend on item.join, where 1
 * means joined. The button's handler is set through onLoginClick. For a group not yet joined, the
 * handler sends JoinQunRequest.addGroup, and its callback marks the item joined, stores the
 * returned link in item.url and redraws the list. After that, both the button and the row open the
 * link in BrowserActivity.
 */
package com.tellerel.core.adapters.v3

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.CoreUtils
import com.elvonex.core.api.JoinQunRequest
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.dao.GlobalKeys
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ItemHomeGroupChatBinding
import com.tellerel.core.utils.GameNavigator.onLoginClick
import com.tellerel.core.utils.launchActivity

class HomeGroupChatListAdapter(layout: Int, beans: ArrayList<GroupChatItem>) :
    BaseQuickAdapter<GroupChatItem, BaseDataBindingHolder<ItemHomeGroupChatBinding>>(layout, beans ) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeGroupChatBinding>, item: GroupChatItem) {
        holder.dataBinding?.apply {
            setData(item)
            btJoin.onLoginClick(context) {
                if (item.join != 1) {
                    JoinQunRequest.addGroup(item.id) {
                        item.join = 1
                        item.url = this
                        // The item is changed in place, so this full refresh is what reruns
                        // convert and restyles the button as joined.
                        notifyDataSetChanged()
                    }
                } else {
                    context.launchActivity(BrowserActivity::class.java, arrayOf(GlobalKeys.LINK to item.url, GlobalKeys.TITLE to item.name))
                }
            }
            // Text, background and color are set on every bind in both states, so a recycled row
            // never keeps the previous item's style; joined rows drop the button background.
            btJoin.text = context.getString(if (item.join==1) R.string.joined else R.string.join)
            btJoin.background = if (item.join==1) null else ContextCompat.getDrawable(context,R.drawable.button_bg)
            btJoin.setTextColor(ContextCompat.getColor(context,if (item.join==1) R.color.colorPrimary else R.color.white))
        }
        // The row tap never joins a group: before joining, it only shows a toast asking the user
        // to join.
        holder.itemView.setOnClickListener {
            if (item.join==1){
                context.launchActivity(BrowserActivity::class.java, arrayOf(GlobalKeys.LINK to item.url, GlobalKeys.TITLE to item.name))
            }else{
                CoreUtils.toast(context.getString(R.string.pleaseJoinGroup))
            }
        }
    }
}
