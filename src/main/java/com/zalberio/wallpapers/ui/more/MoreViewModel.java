package com.zalberio.wallpapers.ui.more;

import androidx.lifecycle.h0;
import androidx.lifecycle.y;

import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.common.ClickHandler;
import com.zalberio.wallpapers.common.ScreenItemAdapter;
import com.zalberio.wallpapers.common.TrackedReference;
import com.zalberio.wallpapers.presentation.ItemType;
import com.zalberio.wallpapers.presentation.ListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.b0;

/**
 * Holds the menu adapter for this screen and the last menu item chosen.
 */
public final class MoreViewModel extends h0 {

    private final y<ScreenItemAdapter> menuItems = new y<ScreenItemAdapter>();
    /**
     * Starts empty. It gets a value only when one of the menu handlers runs.
     */
    private final y<ItemType> selectedItem = new y<ItemType>();

    /**
     * The adapter is filled once, at construction, so the menu list does not change afterwards.
     */
    public MoreViewModel() {
        super();
        // Initialize menuItems
        final ScreenItemAdapter adapter = new ScreenItemAdapter();
        adapter.B(buildMenuItems());
        menuItems.m(adapter);
    }

    public final y<ScreenItemAdapter> getMenuItems() {
        return menuItems;
    }

    public final y<ItemType> getSelectedItem() {
        return selectedItem;
    }

    /**
     * Items are added in a fixed order. Each handler passes its own ItemType, so when an entry is
     * copied, the type in the entry and the type in its handler must be changed together.
     */
    private List<ListItem> buildMenuItems() {
        List<ListItem> items = new ArrayList<ListItem>();

        items.add(new ListItem.MoreItem(R.string.menu_facebook, R.drawable.ic_menu_facebook, ItemType.ITEM_FACEBOOK, new TrackedReference<>(new ClickHandler(new kotlin.i0.c.a() {
            @Override
            public b0 c() {
                onItemClicked(MoreViewModel.this, ItemType.ITEM_FACEBOOK);
                return b0.a;
            }
        }))));
        items.add(new ListItem.MoreItem(R.string.menu_youtube, R.drawable.ic_youtube_play, ItemType.ITEM_YOUTUBE, new TrackedReference<>(new ClickHandler(new kotlin.i0.c.a() {
            @Override
            public b0 c() {
                onItemClicked(MoreViewModel.this, ItemType.ITEM_YOUTUBE);
                return b0.a;
            }
        }))));
        items.add(new ListItem.MoreItem(R.string.menu_store, R.drawable.ic_cart, ItemType.ITEM_STORE, new TrackedReference<>(new ClickHandler(new kotlin.i0.c.a() {
            @Override
            public b0 c() {
                onItemClicked(MoreViewModel.this, ItemType.ITEM_STORE);
                return b0.a;
            }
        }))));
        items.add(new ListItem.MoreItem(R.string.menu_share_app, R.drawable.ic_share_black_24dp, ItemType.ITEM_SHARE, new TrackedReference<>(new ClickHandler(new kotlin.i0.c.a() {
            @Override
            public b0 c() {
                onItemClicked(MoreViewModel.this, ItemType.ITEM_SHARE);
                return b0.a;
            }
        }))));
        items.add(new ListItem.MoreItem(R.string.menu_rate_app, R.drawable.ic_thumb_up, ItemType.ITEM_RATE, new TrackedReference<>(new ClickHandler(new kotlin.i0.c.a() {
            @Override
            public b0 c() {
                onItemClicked(MoreViewModel.this, ItemType.ITEM_RATE);
                return b0.a;
            }
        }))));

        return items;
    }

    private void setSelectedItem(ItemType item) {
        selectedItem.m(item);
    }

    /**
     * Every handler above routes through here. Picking the same item twice calls m again with the
     * same value.
     */
    public static final void onItemClicked(MoreViewModel model, ItemType item) {
        model.setSelectedItem(item);
    }
}
