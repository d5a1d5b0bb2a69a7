/*
 * Holds one share-target row's icon and name and the GameShareBean shown in it. Setting the item
 * stores it and requests a rebind. Each pass writes only the name, taken from getGName, and ivIcon
 * is looked up but not filled here.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.elvonex.core.beans.GameShareBean;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of layout item_share (variable `item`), written as the data-binding generator writes it. */
public class ItemShareBinding extends SimpleBinding {
    public final ImageView ivIcon;
    public final TextView name;
    @Bindable
    protected GameShareBean mItem;

    public ItemShareBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.item);
        ivIcon = root.findViewById(R.id.ivIcon);
        name = root.findViewById(R.id.name);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable GameShareBean item) {
        mItem = item;
        changed();
    }

    @Nullable
    public GameShareBean getItem() {
        return mItem;
    }

    @Override
    protected void set(@Nullable Object variable) {
        setItem((GameShareBean) variable);
    }

    @Override
    protected void bind() {
        // A null item clears the name instead of leaving the previous row's text.
        name.setText(mItem == null ? null : mItem.getGName());
    }
}
