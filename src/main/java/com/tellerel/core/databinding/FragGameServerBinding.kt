package com.tellerel.core.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R

/** Binding of layout frag_game_server (no variables), as the generator writes it. */
class FragGameServerBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false
}
