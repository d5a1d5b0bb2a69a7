/*
 * Holds one server row's views and the Server it stands for. Setting the server stores it, marks
 * the binding dirty and requests a rebind. The class keeps the base bind(), which does nothing, so
 * no view is written from the server here.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elvonex.core.beans.Server;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of layout item_game_server (variable `server`), written as the data-binding generator writes it. */
public class ItemGameServerBinding extends SimpleBinding {
    public final LinearLayout itemLayout;
    public final TextView tvTime;
    public final TextView tvType;
    @Bindable
    protected Server mServer;

    public ItemGameServerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.server);
        itemLayout = root.findViewById(R.id.itemLayout);
        tvTime = root.findViewById(R.id.tvTime);
        tvType = root.findViewById(R.id.tvType);
        // Unlike the other rows, no invalidateAll() follows, so no pass is requested until a
        // server is set.
        setRootTag(root);
    }

    public void setServer(@Nullable Server server) {
        mServer = server;
        changed();
    }

    @Nullable
    public Server getServer() {
        return mServer;
    }

    @Override
    protected void set(@Nullable Object variable) {
        setServer((Server) variable);
    }
}
