/*
 * Gives each row or screen binding one variable, a dirty flag and a rebind request on every
 * change; subclasses supply set() and bind().
 */
package com.tellerel.core.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Shared part of the hand-written bindings: one variable (id -1: none), a dirty flag and rebinding on change. */
public abstract class SimpleBinding extends ViewDataBinding {
    private final int variableId;
    private boolean mDirty;

    protected SimpleBinding(@Nullable DataBindingComponent bindingComponent, View root, int variableId) {
        // Zero local fields means no observable field is registered, and onFieldChange below just
        // answers false.
        super(bindingComponent, root, 0);
        this.variableId = variableId;
    }

    protected void set(@Nullable Object variable) {
    }

    protected void bind() {
    }

    /**
     * Called by every subclass setter: it marks the binding dirty, tells property listeners the
     * variable changed, and asks for a rebind that ends in executeBindings().
     */
    protected void changed() {
        synchronized (this) { mDirty = true; }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than this binding's own returns false, telling the caller the variable does
        // not belong here.
        if (variableId != this.variableId) return false;
        set(variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirty = true; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirty; }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before bind() runs, so a change made during bind() sets it again and
        // requests another pass.
        synchronized (this) { mDirty = false; }
        bind();
    }
}
