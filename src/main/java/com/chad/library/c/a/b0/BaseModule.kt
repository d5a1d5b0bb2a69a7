package com.chad.library.c.a.b0

import com.chad.library.c.a.p

abstract class BaseModule : a<com.chad.library.c.a.x.d.b>(){

    override fun getAdapter(): p? {
        return super.getAdapter() as? p
    }
}
