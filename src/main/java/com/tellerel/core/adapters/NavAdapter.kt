/*
 * Binds Nav entries to a layout chosen by the caller and fills in the title and icon. A tap opens
 * the game screen by gid when the entry has a non-blank gid. Otherwise the whole Nav item goes to
 * NavRouter.open to be routed.
 */
package com.tellerel.core.adapters

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.core.beans.Nav
import com.tellerel.core.R
import com.tellerel.core.utils.GameNavigator
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.NavRouter

class NavAdapter(val layout: Int, beans: MutableList<Nav>) : BaseQuickAdapter<Nav, BaseViewHolder>(layout, beans) {
    override fun convert(helper: BaseViewHolder, item: Nav) {
        helper.setText(R.id.tvTitle, item.name)
        ImageLoader.loadImage(helper.getView(R.id.ivIcon), item.icon)
        helper.itemView.setOnClickListener {
            if (item.gid.isNullOrBlank()) {
                NavRouter.open(context, item)
            }else{
                GameNavigator.openGameByGid(context,item.gid)
            }
        }
    }
}
