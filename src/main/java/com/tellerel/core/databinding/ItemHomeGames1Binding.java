package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;
import com.elvonex.core.beans.GameNew;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of layout item_home_games_1 (variable `game`), written as the data-binding generator writes it. */
public class ItemHomeGames1Binding extends ViewDataBinding {
    public final TextView name;
    public final TextView tvInfo;
    public final TextView tvDiscount;
    @Bindable
    protected GameNew mGame;
    private boolean mDirty;

    public ItemHomeGames1Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        name = root.findViewById(R.id.name);
        tvInfo = root.findViewById(R.id.tvInfo);
        tvDiscount = root.findViewById(R.id.tvDiscount);
        setRootTag(root);
        invalidateAll();
    }

    public void setGame(@Nullable GameNew game) {
        mGame = game;
        synchronized (this) { mDirty = true; }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Nullable
    public GameNew getGame() {
        return mGame;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.game) return false;
        setGame((GameNew) variable);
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
        name.setText(mGame == null ? null : mGame.getName());
    }
}
