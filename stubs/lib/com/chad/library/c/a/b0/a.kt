/* Stand-in for the obfuscated BRVAH module base `a` that the app's BaseModule extends (BRVAH's served AAR has no such class): a module of an adapter. */
package com.chad.library.c.a.b0

import com.chad.library.adapter.base.BaseQuickAdapter

abstract class a<VH> {
    open fun getAdapter(): BaseQuickAdapter<*, *>? = null
}
