package com.tellerel.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elvonex.core.beans.Server;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of layout item_game_server (variable `server`), written as the data-binding generator writes it. */
public class ItemGameServerBinding extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public final TextView tvTime;
    public final TextView tvType;
    @Bindable
    protected Server mServer;

    public ItemGameServerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        itemLayout = root.findViewById(R.id.itemLayout);
        tvTime = root.findViewById(R.id.tvTime);
        tvType = root.findViewById(R.id.tvType);
        setRootTag(root);
    }

    public void setServer(@Nullable Server server) {
        mServer = server;
        notifyPropertyChanged(BR.server);
    }

    @Nullable
    public Server getServer() {
        return mServer;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.server) return false;
        setServer((Server) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
