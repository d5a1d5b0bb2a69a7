package com.tellerel.core.adapters

import com.elvonex.core.beans.GameNew
import com.tellerel.core.databinding.ItemHomeYxBanner1Binding
import com.zhpan.bannerview.BaseViewHolder

/** A banner page holder that keeps the page's data binding. */
class DataBindingViewHolder(val binding: ItemHomeYxBanner1Binding) : BaseViewHolder<GameNew>(binding.root)
