/*
 * Declares an abstract module base tied to BaseViewHolder whose getAdapter override returns the
 * superclass result unchanged.
 */
package com.chad.library.c.a.b0

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseModule : a<BaseViewHolder>(){

    override fun getAdapter(): BaseQuickAdapter<*, *>? {
        return super.getAdapter()
    }
}
