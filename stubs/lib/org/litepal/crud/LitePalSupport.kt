/* Stand-in for LitePal's LitePalSupport (not served here): the base of a model stored in its class's table (see LitePal). */
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {
    /** The row id; 0 while the model is not stored. */
    @Transient
    internal var baseObjId: Long = 0

    val isSaved: Boolean
        get() = baseObjId > 0

    open fun save(): Boolean = LitePal.save(this)

    open fun delete(): Int = LitePal.delete(this)
}
