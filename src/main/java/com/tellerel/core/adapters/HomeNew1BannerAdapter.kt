/*
 * Fills the pages of the home banner with GameNew items. Each page layout is bound through data
 * binding, and its holder keeps that binding. bindData then sets the item, a type-and-number line,
 * the optional name2 and point views, and the discount, recommendation and tag views through
 * bindProductTags.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemHomeYxBanner1Binding
import com.tellerel.core.utils.bindProductTags
import com.tellerel.core.utils.setViewVisible
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeNew1BannerAdapter(var context: Context) : BaseBannerAdapter<GameNew>() {

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<GameNew> {
        // bind returns null when the item layout is not a data binding layout. The exception here
        // fails at holder creation instead of at the first bind.
        val binding = DataBindingUtil.bind<ItemHomeYxBanner1Binding>(itemView)
            ?: throw NullPointerException("binding is Null")
        return DataBindingViewHolder(binding)
    }

    override fun bindData(
        holder: BaseViewHolder<GameNew>,
        data: GameNew,
        position: Int,
        pageSize: Int
    ) {
        // createViewHolder only returns DataBindingViewHolder, so this check passes for every
        // holder this adapter creates.
        if (holder is DataBindingViewHolder) {
            val binding = holder.binding
            binding.item = data
            // Type RPG and number 3 give "RPG  3", with two spaces between the parts.
            binding.tvTypeNumber.text = "${data.type}  ${data.number}"
            // A null or empty name2 or point hides its view, and any other value shows it.
            binding.name2.setViewVisible(!data.name2.isNullOrEmpty())
            binding.point.setViewVisible(!data.point.isNullOrEmpty())
            // One call handles the discount, the recommendation and the tag list together, so
            // their visibility rules live in bindProductTags.
            context.bindProductTags(
                data.zhekou,
                binding.tvZhekou,
                binding.zhekouLayout,
                data.tuijian,
                binding.tvTuiJian,
                data.biaoqian,
                binding.rev
            )
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_yx_banner1
    }

}
