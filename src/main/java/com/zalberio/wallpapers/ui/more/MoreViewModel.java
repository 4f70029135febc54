/*
 * Holds the menu for the "more" screen and the menu entry the user last picked. The constructor
 * builds five entries, puts them in a ScreenItemAdapter and posts that adapter through menuItems.
 * Each entry has a string, an icon, an ItemType and a click handler wrapped in a TrackedReference.
 * Each handler calls the static onItemClicked, which posts that entry's ItemType to selectedItem
 * for observers to act on. Nothing in the class clears selectedItem afterwards.
 */
package com.zalberio.wallpapers.ui.more;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.common.ClickHandler;
import com.zalberio.wallpapers.common.ScreenItemAdapter;
import com.zalberio.wallpapers.common.TrackedReference;
import com.zalberio.wallpapers.presentation.ItemType;
import com.zalberio.wallpapers.presentation.ListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoreViewModel extends ViewModel {

    /**
     * Holds a ready adapter rather than a raw list; it is set only once, in the constructor.
     */
    private final MutableLiveData<ScreenItemAdapter> menuItems = new MutableLiveData<ScreenItemAdapter>();
    /**
     * Has no value until the first click; afterwards it holds the most recent ItemType.
     */
    private final MutableLiveData<ItemType> selectedItem = new MutableLiveData<ItemType>();

    public MoreViewModel() {
        super();
        // Initialize menuItems
        final ScreenItemAdapter adapter = new ScreenItemAdapter();
        // submitList receives its own ArrayList copy of the built entries.
        adapter.submitList(new ArrayList<>(buildMenuItems()));
        // postValue hands the adapter to the main thread later, so an observer attached right
        // after construction gets it on a following main-thread pass, not at once.
        menuItems.postValue(adapter);
    }

    public final MutableLiveData<ScreenItemAdapter> getMenuItems() {
        return menuItems;
    }

    public final MutableLiveData<ItemType> getSelectedItem() {
        return selectedItem;
    }

    /**
     * Entries appear in the order they are added: Facebook, YouTube, store, share, rate. Every
     * handler captures MoreViewModel.this, so any holder of the adapter's items also keeps this
     * view model reachable.
     */
    private List<ListItem> buildMenuItems() {
        List<ListItem> items = new ArrayList<ListItem>();

        items.add(new ListItem.MoreItem(R.string.menu_facebook, R.drawable.ic_menu_facebook, ItemType.ITEM_FACEBOOK, new TrackedReference<>(new ClickHandler(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onItemClicked(MoreViewModel.this, ItemType.ITEM_FACEBOOK);
                return Unit.INSTANCE;
            }
        }))));
        items.add(new ListItem.MoreItem(R.string.menu_youtube, R.drawable.ic_youtube_play, ItemType.ITEM_YOUTUBE, new TrackedReference<>(new ClickHandler(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onItemClicked(MoreViewModel.this, ItemType.ITEM_YOUTUBE);
                return Unit.INSTANCE;
            }
        }))));
        items.add(new ListItem.MoreItem(R.string.menu_store, R.drawable.ic_cart, ItemType.ITEM_STORE, new TrackedReference<>(new ClickHandler(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onItemClicked(MoreViewModel.this, ItemType.ITEM_STORE);
                return Unit.INSTANCE;
            }
        }))));
        items.add(new ListItem.MoreItem(R.string.menu_share_app, R.drawable.ic_share_black_24dp, ItemType.ITEM_SHARE, new TrackedReference<>(new ClickHandler(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onItemClicked(MoreViewModel.this, ItemType.ITEM_SHARE);
                return Unit.INSTANCE;
            }
        }))));
        items.add(new ListItem.MoreItem(R.string.menu_rate_app, R.drawable.ic_thumb_up, ItemType.ITEM_RATE, new TrackedReference<>(new ClickHandler(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onItemClicked(MoreViewModel.this, ItemType.ITEM_RATE);
                return Unit.INSTANCE;
            }
        }))));

        return items;
    }

    /**
     * Because postValue is used, several clicks posted before the main thread runs deliver only
     * the last ItemType to observers.
     */
    private void setSelectedItem(ItemType item) {
        selectedItem.postValue(item);
    }

    /**
     * Every handler above routes through here. Picking the same item twice calls postValue again
     * with the same value.
     */
    public static final void onItemClicked(MoreViewModel model, ItemType item) {
        model.setSelectedItem(item);
    }
}
