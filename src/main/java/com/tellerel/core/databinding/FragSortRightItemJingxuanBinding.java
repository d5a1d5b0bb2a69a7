/*
 * Holds the views of one list item and binds its Game. The constructor looks each view up by id,
 * tags the root and calls invalidateAll(). setItem stores the Game and calls changed(). bind()
 * then writes only the name; the other fields are plain view references.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elvonex.core.beans.Game;
import com.tellerel.core.utils.SampleCoverVideo;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of layout frag_sort_right_item_jingxuan (variable `item`), written as the data-binding generator writes it. */
public class FragSortRightItemJingxuanBinding extends SimpleBinding {
    public final TextView name;
    public final TextView tvInfo;
    public final TextView btDiscount;
    public final LinearLayout bq;
    public final FrameLayout fragVideo;
    public final ImageView bigImg;
    public final SampleCoverVideo videoPlayer;
    @Bindable
    protected Game mItem;

    public FragSortRightItemJingxuanBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // BR.item, which is 4, is passed to the base class as this binding's variable id.
        super(bindingComponent, root, BR.item);
        name = root.findViewById(R.id.name);
        tvInfo = root.findViewById(R.id.tvInfo);
        btDiscount = root.findViewById(R.id.btDiscount);
        bq = root.findViewById(R.id.bq);
        fragVideo = root.findViewById(R.id.fragVideo);
        bigImg = root.findViewById(R.id.bigImg);
        videoPlayer = root.findViewById(R.id.videoPlayer);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable Game item) {
        mItem = item;
        changed();
    }

    @Nullable
    public Game getItem() {
        return mItem;
    }

    @Override
    protected void set(@Nullable Object variable) {
        // Casts the incoming variable to Game: null passes through, and any other type throws
        // ClassCastException.
        setItem((Game) variable);
    }

    @Override
    protected void bind() {
        // A null item sets null text on the name view instead of throwing.
        name.setText(mItem == null ? null : mItem.getName());
    }
}
