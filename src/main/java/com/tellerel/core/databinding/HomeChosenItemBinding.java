/*
 * Holds the views of one chosen-games home row and the GameNew shown in it. Setting the item,
 * directly or through setVariable with BR.item, marks the binding dirty and requests a rebind.
 * bind() then fills only the name and the big image, and the other views are left to whatever code
 * holds the binding.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.elvonex.core.beans.GameNew;
import com.tellerel.core.utils.ImageLoader;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of layout home_item_jingxuan (variable `item`; HomeChosenAdapter and HomeYxAdapter read their own views), written as the data-binding generator writes it. */
public class HomeChosenItemBinding extends SimpleBinding {
    public final TextView name;
    public final TextView desc;
    public final TextView zhekou;
    public final FrameLayout youtubePlayerView;
    public final TextView tvZhekou;
    public final FrameLayout flZhekou;
    public final ImageView bigImg;
    @Bindable
    protected GameNew mItem;

    public HomeChosenItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.item);
        name = root.findViewById(R.id.name);
        desc = root.findViewById(R.id.desc);
        zhekou = root.findViewById(R.id.zhekou);
        youtubePlayerView = root.findViewById(R.id.youtubePlayerView);
        tvZhekou = root.findViewById(R.id.tvZhekou);
        flZhekou = root.findViewById(R.id.flZhekou);
        bigImg = root.findViewById(R.id.bigImg);
        setRootTag(root);
        // Marks the binding dirty at once, so the first pass runs with a null item and clears the
        // name.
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
        name.setText(mItem == null ? null : mItem.getName());
        // A null item passes a null source to ImageLoader rather than skipping the call, so the
        // image view is handed to the loader on every pass.
        ImageLoader.INSTANCE.loadImage(bigImg, mItem == null ? null : mItem.getImage());
    }
}
