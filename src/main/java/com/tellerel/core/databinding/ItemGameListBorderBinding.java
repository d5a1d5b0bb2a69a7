/*
 * Holds the bordered game-list row's views and the Game shown in it. setData, or setVariable with
 * BR.data, stores the game and requests a rebind. bind() then writes only the game's name; tvInfo,
 * btDiscount and rvBiaoqian are only exposed as fields.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elvonex.core.beans.Game;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of layout item_game_list_border (variable `data`), written as the data-binding generator writes it. */
public class ItemGameListBorderBinding extends SimpleBinding {
    public final TextView name;
    public final TextView tvInfo;
    public final TextView btDiscount;
    public final RecyclerView rvBiaoqian;
    @Bindable
    protected Game mData;

    public ItemGameListBorderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.data);
        name = root.findViewById(R.id.name);
        tvInfo = root.findViewById(R.id.tvInfo);
        btDiscount = root.findViewById(R.id.btDiscount);
        rvBiaoqian = root.findViewById(R.id.rvBiaoqian);
        setRootTag(root);
        invalidateAll();
    }

    public void setData(@Nullable Game data) {
        mData = data;
        changed();
    }

    @Nullable
    public Game getData() {
        return mData;
    }

    @Override
    protected void set(@Nullable Object variable) {
        setData((Game) variable);
    }

    @Override
    protected void bind() {
        // A null game clears the name rather than keeping the text from a previous row.
        name.setText(mData == null ? null : mData.getName());
    }
}
