/*
 * Maps data-binding layout tags to layout ids and builds the binding object for a given layout id.
 * The static LAYOUTS table is filled once when the class loads and pairs each root tag with its
 * R.layout id. getDataBinder checks that the view's tag maps back to the requested id before it
 * constructs a binding. getLayoutId looks a tag up in the same table, and convertBrIdToString
 * reads BR_NAMES by index.
 */
package com.tellerel.core;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.databinding.FragGameServerBinding;
import com.tellerel.core.databinding.FragSortRightItemJingxuanBinding;
import com.tellerel.core.databinding.GameDetailNewBinding;
import com.tellerel.core.databinding.HomeChosenItemBinding;
import com.tellerel.core.databinding.ItemGameListBorderBinding;
import com.tellerel.core.databinding.ItemGameServerBinding;
import com.tellerel.core.databinding.ItemGameListSoildBinding;
import com.tellerel.core.databinding.ItemHomeGames1Binding;
import com.tellerel.core.databinding.ItemHomeGroupChatBinding;
import com.tellerel.core.databinding.ItemHomeYxBanner1Binding;
import com.tellerel.core.databinding.ItemShareBinding;
import java.util.HashMap;

/** The app's data-binding layouts (root tag "layout/<name>_0") and their binding classes, as the generator writes it. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexed by BR id: the order matches the BR constants 0 through 5, so position 4 is item.
     */
    private static final String[] BR_NAMES = {"_all", "c", "data", "game", "item", "server"};
    /**
     * Tag to layout id, shared by the checks in getDataBinder and by getLayoutId.
     */
    private static final HashMap<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("layout/frag_sort_right_item_jingxuan_0", R.layout.frag_sort_right_item_jingxuan);
        LAYOUTS.put("layout/home_item_jingxuan_0", R.layout.home_item_jingxuan);
        LAYOUTS.put("layout/item_game_list_border_0", R.layout.item_game_list_border);
        LAYOUTS.put("layout/item_game_list_soild_0", R.layout.item_game_list_soild);
        LAYOUTS.put("layout/item_home_games_1_0", R.layout.item_home_games_1);
        LAYOUTS.put("layout/item_home_group_chat_0", R.layout.item_home_group_chat);
        LAYOUTS.put("layout/item_home_yx_banner1_0", R.layout.item_home_yx_banner1);
        LAYOUTS.put("layout/item_share_0", R.layout.item_share);
        LAYOUTS.put("layout/activity_game_detail_new_0", R.layout.activity_game_detail_new);
        LAYOUTS.put("layout/frag_game_server_0", R.layout.frag_game_server);
        LAYOUTS.put("layout/item_game_server_0", R.layout.item_game_server);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // containsValue scans all eleven entries; a layout that is not in the table returns null
        // rather than throwing.
        if (!LAYOUTS.containsValue(layoutId)) return null;
        // A known layout whose root view has no tag cannot be matched, so it throws at once.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // The tag must map back to the same id; for example, tag layout/item_share_0 with layoutId
        // item_game_server throws here.
        if (!Integer.valueOf(layoutId).equals(LAYOUTS.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Each id builds its own binding class; home_item_jingxuan builds HomeChosenItemBinding
        // and activity_game_detail_new builds GameDetailNewBinding, so those class names differ
        // from their layouts.
        if (layoutId == R.layout.frag_sort_right_item_jingxuan) return new FragSortRightItemJingxuanBinding(component, view);
        if (layoutId == R.layout.home_item_jingxuan) return new HomeChosenItemBinding(component, view);
        if (layoutId == R.layout.item_game_list_border) return new ItemGameListBorderBinding(component, view);
        if (layoutId == R.layout.item_game_list_soild) return new ItemGameListSoildBinding(component, view);
        if (layoutId == R.layout.item_home_games_1) return new ItemHomeGames1Binding(component, view);
        if (layoutId == R.layout.item_home_group_chat) return new ItemHomeGroupChatBinding(component, view);
        if (layoutId == R.layout.item_home_yx_banner1) return new ItemHomeYxBanner1Binding(component, view);
        if (layoutId == R.layout.item_share) return new ItemShareBinding(component, view);
        if (layoutId == R.layout.activity_game_detail_new) return new GameDetailNewBinding(component, view);
        if (layoutId == R.layout.frag_game_server) return new FragGameServerBinding(component, view);
        if (layoutId == R.layout.item_game_server) return new ItemGameServerBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Roots made of several views are not handled: every call returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both map to 0 instead of throwing.
        Integer id = tag == null ? null : LAYOUTS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Out-of-range ids, including negative ones, give null; for example, 4 gives item and 6
        // gives null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
