/* Stand-in for the obfuscated BRVAH name `p` the app's BaseModule uses: BRVAH's (served) BaseQuickAdapter. */
package com.chad.library.c.a

typealias p = com.chad.library.adapter.base.BaseQuickAdapter<*, *>
