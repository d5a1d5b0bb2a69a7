package com.tellerel.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.elvonex.core.beans.GameShareBean;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of layout item_share (variable `item`), written as the data-binding generator writes it. */
public class ItemShareBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView name;
    @Bindable
    protected GameShareBean mItem;
    private boolean mDirty;

    public ItemShareBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivIcon = root.findViewById(R.id.ivIcon);
        name = root.findViewById(R.id.name);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable GameShareBean item) {
        mItem = item;
        synchronized (this) { mDirty = true; }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public GameShareBean getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.item) return false;
        setItem((GameShareBean) variable);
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
        synchronized (this) { mDirty = false; }
        name.setText(mItem == null ? null : mItem.getGName());
    }
}
