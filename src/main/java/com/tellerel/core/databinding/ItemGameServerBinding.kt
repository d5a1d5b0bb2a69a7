package com.tellerel.core.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.elvonex.core.beans.Server
import com.tellerel.core.BR
import com.tellerel.core.R

/** Binding of layout item_game_server (variable server), as the generator writes it. */
class ItemGameServerBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    val itemLayout: LinearLayout = root.findViewById(R.id.itemLayout)
    val tvTime: TextView = root.findViewById(R.id.tvTime)
    val tvType: TextView = root.findViewById(R.id.tvType)
    var server: Server? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.server)
        }

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.server) return false
        server = value as Server?
        return true
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false
}
