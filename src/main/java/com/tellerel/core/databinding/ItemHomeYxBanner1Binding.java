/*
 * Holds one home banner card's views and the GameNew it shows. setItem, or setVariable with
 * BR.item, stores the game, marks the binding dirty and requests a rebind. Each bind pass then
 * writes three texts from the game: name, name2 and point. The type count, discount,
 * recommendation and rev views are only looked up here and are left to whatever code holds the
 * binding.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elvonex.core.beans.GameNew;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of layout item_home_yx_banner1 (variable `item`), written as the data-binding generator writes it. */
public class ItemHomeYxBanner1Binding extends SimpleBinding {
    public final TextView name;
    public final TextView name2;
    public final TextView point;
    public final TextView tvTypeNumber;
    public final TextView tvZhekou;
    public final LinearLayout zhekouLayout;
    public final TextView tvTuiJian;
    public final RecyclerView rev;
    @Bindable
    protected GameNew mItem;

    public ItemHomeYxBanner1Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.item);
        name = root.findViewById(R.id.name);
        name2 = root.findViewById(R.id.name2);
        point = root.findViewById(R.id.point);
        tvTypeNumber = root.findViewById(R.id.tvTypeNumber);
        tvZhekou = root.findViewById(R.id.tvZhekou);
        zhekouLayout = root.findViewById(R.id.zhekouLayout);
        tvTuiJian = root.findViewById(R.id.tvTuiJian);
        rev = root.findViewById(R.id.rev);
        setRootTag(root);
        // Requests a first pass before any item is set, so the three texts start cleared.
        invalidateAll();
    }

    public void setItem(@Nullable GameNew item) {
        mItem = item;
        changed();
    }

    @Nullable
    public GameNew getItem() {
        return mItem;
    }

    @Override
    protected void set(@Nullable Object variable) {
        setItem((GameNew) variable);
    }

    @Override
    protected void bind() {
        // Each of the three texts is cleared separately when the item is null, so a reused card
        // does not keep an earlier game's values.
        name.setText(mItem == null ? null : mItem.getName());
        name2.setText(mItem == null ? null : mItem.getName2());
        point.setText(mItem == null ? null : mItem.getPoint());
    }
}
