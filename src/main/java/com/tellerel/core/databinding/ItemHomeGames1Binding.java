/*
 * Holds one home game row's name, info and discount views and the GameNew shown in it. setGame, or
 * setVariable with BR.game, stores the game and requests a rebind. bind() writes only the name, so
 * tvInfo and tvDiscount keep whatever other code puts there.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;
import com.elvonex.core.beans.GameNew;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of layout item_home_games_1 (variable `game`), written as the data-binding generator writes it. */
public class ItemHomeGames1Binding extends SimpleBinding {
    public final TextView name;
    public final TextView tvInfo;
    public final TextView tvDiscount;
    @Bindable
    protected GameNew mGame;

    public ItemHomeGames1Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.game);
        name = root.findViewById(R.id.name);
        tvInfo = root.findViewById(R.id.tvInfo);
        tvDiscount = root.findViewById(R.id.tvDiscount);
        setRootTag(root);
        invalidateAll();
    }

    public void setGame(@Nullable GameNew game) {
        mGame = game;
        changed();
    }

    @Nullable
    public GameNew getGame() {
        return mGame;
    }

    @Override
    protected void set(@Nullable Object variable) {
        setGame((GameNew) variable);
    }

    @Override
    protected void bind() {
        // With no game the name is set to null, which shows empty text.
        name.setText(mGame == null ? null : mGame.getName());
    }
}
