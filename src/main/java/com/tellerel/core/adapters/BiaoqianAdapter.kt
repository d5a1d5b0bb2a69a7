package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

/** A row of tag chips, one per string (the game rows' and banners' tag lists). */
open class BiaoqianAdapter(tags: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_biaoqian, tags) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvLabel, item)
    }
}

typealias BiaoQian2023Adapter = BiaoqianAdapter
typealias BiaoQianNewAdapter = BiaoqianAdapter
typealias BqBannerAdapter = BiaoqianAdapter
