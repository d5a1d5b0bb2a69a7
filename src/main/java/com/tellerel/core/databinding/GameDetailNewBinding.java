/*
 * Holds the game-detail layout's views and the click handler bound to them. The constructor finds
 * each view under the root by id, tags the root and marks the binding dirty, and each later bind()
 * pass reads mC to set or clear four click listeners. A new handler, given through setC or through
 * setVariable with BR.c, marks the binding dirty again and requests a rebind, so the listeners
 * move to that handler on the next pass.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity;
import com.tellerel.core.uis.AnimDownloadProgressButton;

/** Binding of layout activity_game_detail_new (variable `c`), written as the data-binding generator writes it. */
public class GameDetailNewBinding extends SimpleBinding {
    public final LinearLayout conTitle;
    public final ImageView closeImg;
    public final TextView shequ;
    public final ImageView favoriteImg;
    public final ImageView shareImg;
    public final TabLayout tab;
    public final ViewPager2 viewPager;
    public final AnimDownloadProgressButton download;
    @Bindable
    protected GameDetailNewActivity.ClickHandler mC;

    public GameDetailNewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.c);
        conTitle = root.findViewById(R.id.conTitle);
        closeImg = root.findViewById(R.id.closeImg);
        shequ = root.findViewById(R.id.shequ);
        favoriteImg = root.findViewById(R.id.favoriteImg);
        shareImg = root.findViewById(R.id.shareImg);
        tab = root.findViewById(R.id.tab);
        viewPager = root.findViewById(R.id.viewPager);
        download = root.findViewById(R.id.download);
        // Tags the root with this binding so the data-binding library can find the binding again
        // from the view.
        setRootTag(root);
        // Requests a first pass even if no handler is ever set, so bind() runs once and leaves the
        // four listeners cleared.
        invalidateAll();
    }

    public void setC(@Nullable GameDetailNewActivity.ClickHandler c) {
        mC = c;
        changed();
    }

    @Nullable
    public GameDetailNewActivity.ClickHandler getC() {
        return mC;
    }

    @Override
    protected void set(@Nullable Object variable) {
        // Reached only for BR.c through setVariable; a value that is not a ClickHandler throws
        // ClassCastException here.
        setC((GameDetailNewActivity.ClickHandler) variable);
    }

    @Override
    protected void bind() {
        GameDetailNewActivity.ClickHandler c = mC;
        // The handler is read once into a local, so every listener from one pass calls the same
        // handler; with no handler, each of the four listeners is set to null.
        download.setOnClickListener(c == null ? null : v -> c.onDownloadClick());
        favoriteImg.setOnClickListener(c == null ? null : v -> c.onFavoriteClick());
        shareImg.setOnClickListener(c == null ? null : v -> c.onShareClick());
        shequ.setOnClickListener(c == null ? null : v -> c.onCommunityClick());
    }
}
