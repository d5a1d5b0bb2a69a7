/* Stand-in for the obfuscated BRVAH name `x.d.b` the app's BaseModule uses: BRVAH's (served) BaseViewHolder. */
package com.chad.library.c.a.x.d

typealias b = com.chad.library.adapter.base.viewholder.BaseViewHolder
