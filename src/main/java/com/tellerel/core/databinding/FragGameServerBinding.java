package com.tellerel.core.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.tellerel.core.R;

/** Binding of layout frag_game_server (no variables), written as the data-binding generator writes it. */
public class FragGameServerBinding extends SimpleBinding {
    public final RecyclerView recyclerView;

    public FragGameServerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, -1);
        recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }
}
