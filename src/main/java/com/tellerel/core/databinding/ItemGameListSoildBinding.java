package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elvonex.core.beans.Game;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of layout item_game_list_soild (variable `data`), written as the data-binding generator writes it. */
public class ItemGameListSoildBinding extends ViewDataBinding {
    public final TextView name;
    public final RecyclerView rvBiaoqian;
    @Bindable
    protected Game mData;
    private boolean mDirty;

    public ItemGameListSoildBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        name = root.findViewById(R.id.name);
        rvBiaoqian = root.findViewById(R.id.rvBiaoqian);
        setRootTag(root);
        invalidateAll();
    }

    public void setData(@Nullable Game data) {
        mData = data;
        synchronized (this) { mDirty = true; }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public Game getData() {
        return mData;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.data) return false;
        setData((Game) variable);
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
