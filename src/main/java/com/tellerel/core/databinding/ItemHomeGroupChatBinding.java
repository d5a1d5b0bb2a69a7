package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;
import com.elvonex.core.beans.GroupChatItem;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of layout item_home_group_chat (variable `data`), written as the data-binding generator writes it. */
public class ItemHomeGroupChatBinding extends ViewDataBinding {
    public final TextView name;
    public final TextView btJoin;
    @Bindable
    protected GroupChatItem mData;
    private boolean mDirty;

    public ItemHomeGroupChatBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        name = root.findViewById(R.id.name);
        btJoin = root.findViewById(R.id.btJoin);
        setRootTag(root);
        invalidateAll();
    }

    public void setData(@Nullable GroupChatItem data) {
        mData = data;
        synchronized (this) { mDirty = true; }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public GroupChatItem getData() {
        return mData;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.data) return false;
        setData((GroupChatItem) variable);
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
        name.setText(mData == null ? null : mData.getName());
    }
}
