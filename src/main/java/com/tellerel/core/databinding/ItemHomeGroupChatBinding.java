/*
 * Holds one group-chat row's name and join views and the GroupChatItem shown in it. Setting the
 * item, directly or through setVariable with BR.data, requests a rebind, and each pass writes the
 * group's name. btJoin is looked up but gets no text or listener here.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;
import com.elvonex.core.beans.GroupChatItem;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of layout item_home_group_chat (variable `data`), written as the data-binding generator writes it. */
public class ItemHomeGroupChatBinding extends SimpleBinding {
    public final TextView name;
    public final TextView btJoin;
    @Bindable
    protected GroupChatItem mData;

    public ItemHomeGroupChatBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.data);
        name = root.findViewById(R.id.name);
        btJoin = root.findViewById(R.id.btJoin);
        setRootTag(root);
        invalidateAll();
    }

    public void setData(@Nullable GroupChatItem data) {
        mData = data;
        changed();
    }

    @Nullable
    public GroupChatItem getData() {
        return mData;
    }

    @Override
    protected void set(@Nullable Object variable) {
        // Called only for BR.data; any other object type fails the cast with ClassCastException.
        setData((GroupChatItem) variable);
    }

    @Override
    protected void bind() {
        name.setText(mData == null ? null : mData.getName());
    }
}
