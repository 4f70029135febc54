/*
 * Lets data binding turn an inflated view into the generated binding class for each of this
 * module's thirteen layouts. A SparseIntArray maps each layout resource ID to a local index from 1
 * to 13, and getDataBinder switches on that index. It then checks that the view's tag is the
 * expected "layout/<name>_0" string before constructing the binding. LayoutIdLookup maps those
 * same tag strings back to resource IDs for getLayoutId, and BrIdLookup maps binding property
 * indexes to property names. collectDependencies adds the base adapters library's mapper to this
 * one.
 */
package com.zalberio.wallpapers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalberio.wallpapers.binding.ActivityMainBindingImpl;
import com.zalberio.wallpapers.binding.DialogTextViewBindingImpl;
import com.zalberio.wallpapers.binding.EditProfileFragmentBindingImpl;
import com.zalberio.wallpapers.binding.ExploreFragmentBindingImpl;
import com.zalberio.wallpapers.binding.FilterBottomSheetBindingImpl;
import com.zalberio.wallpapers.binding.ItemRowWithThumbnailBindingImpl;
import com.zalberio.wallpapers.binding.ItemWallpaperBindingImpl;
import com.zalberio.wallpapers.binding.MoreFragmentBindingImpl;
import com.zalberio.wallpapers.binding.ReminderItemBindingImpl;
import com.zalberio.wallpapers.binding.ProfileFragmentBindingImpl;
import com.zalberio.wallpapers.binding.QuoteBindingImpl;
import com.zalberio.wallpapers.binding.WallpaperDetailsBindingImpl;
import com.zalberio.wallpapers.binding.WallpapersBindingImpl;
import com.zalberio.wallpapers.boxing.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes in the same order as the values stored in INTERNAL_LAYOUT_ID_LOOKUP and the
     * case numbers in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_DIALOGTEXTVIEW = 2;
    private static final int LAYOUT_EDITPROFILEFRAGMENT = 3;
    private static final int LAYOUT_EXPLOREFRAGMENT = 4;
    private static final int LAYOUT_FILTERBOTTOMSHEETLAYOUT = 5;
    private static final int LAYOUT_ITEMROWWITHTHUMBNAIL = 6;
    private static final int LAYOUT_ITEMWALLPAPER = 7;
    private static final int LAYOUT_MOREFRAGMENT = 8;
    private static final int LAYOUT_NOTIFICATIONFRAGMENT = 9;
    private static final int LAYOUT_PROFILEFRAGMENT = 10;
    private static final int LAYOUT_QUOTESFRAGMENT = 11;
    private static final int LAYOUT_WALLPAPERDETAILSFRAGMENT = 12;
    private static final int LAYOUT_WALLPAPERSFRAGMENT = 13;
    /**
     * SparseIntArray.get returns 0 for a missing key, so a 0 means the layout is not one of this
     * module's; indexes start at 1 and never collide with that default.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    /**
     * Holder class whose static block runs on first use of layoutIds, so the map is built only
     * when getLayoutId first needs it.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(13);

        static {
            // Keys carry the same "_0" suffix that getDataBinder requires on a view's tag, so a
            // tag read from a view resolves here to its layout resource ID.
            layoutIds.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            layoutIds.put("layout/dialog_text_view_0", Integer.valueOf(R.layout.dialog_text_view));
            layoutIds.put("layout/edit_profile_fragment_0", Integer.valueOf(R.layout.edit_profile_fragment));
            layoutIds.put("layout/explore_fragment_0", Integer.valueOf(R.layout.explore_fragment));
            layoutIds.put("layout/filter_bottom_sheet_layout_0", Integer.valueOf(R.layout.filter_bottom_sheet_layout));
            layoutIds.put("layout/item_row_with_thumbnail_0", Integer.valueOf(R.layout.item_row_with_thumbnail));
            layoutIds.put("layout/item_wallpaper_0", Integer.valueOf(R.layout.item_wallpaper));
            layoutIds.put("layout/more_fragment_0", Integer.valueOf(R.layout.more_fragment));
            layoutIds.put("layout/notification_fragment_0", Integer.valueOf(R.layout.notification_fragment));
            layoutIds.put("layout/profile_fragment_0", Integer.valueOf(R.layout.profile_fragment));
            layoutIds.put("layout/quotes_fragment_0", Integer.valueOf(R.layout.quotes_fragment));
            layoutIds.put("layout/wallpaper_details_fragment_0", Integer.valueOf(R.layout.wallpaper_details_fragment));
            layoutIds.put("layout/wallpapers_fragment_0", Integer.valueOf(R.layout.wallpapers_fragment));
        }
    }

    static {
        // Each value must match the case number in getDataBinder that builds that layout's
        // binding; adding a layout needs an entry here, one in LayoutIdLookup and a new case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_view, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_fragment, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_fragment, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_bottom_sheet_layout, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_with_thumbnail, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quotes_fragment, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_details_fragment, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpapers_fragment, 13);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Returns a single dependency, the base adapters mapper, for layouts and properties not
        // listed in this class.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_wallpaper yields 7, case 7 checks the tag and returns an
        // ItemWallpaperBindingImpl; an ID not in the table yields 0 and the method falls through
        // to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding, so it
            // fails here before the switch is reached.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Calling equals on the literal means a tag that is not a String simply fails
                    // the comparison and reaches the IllegalArgumentException, which reports the
                    // received tag.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 2:
                    if ("layout/dialog_text_view_0".equals(tag)) {
                        return new DialogTextViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_text_view is invalid. Received: " + tag);
                case 3:
                    if ("layout/edit_profile_fragment_0".equals(tag)) {
                        return new EditProfileFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
                case 4:
                    if ("layout/explore_fragment_0".equals(tag)) {
                        return new ExploreFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_fragment is invalid. Received: " + tag);
                case 5:
                    if ("layout/filter_bottom_sheet_layout_0".equals(tag)) {
                        return new FilterBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_bottom_sheet_layout is invalid. Received: " + tag);
                case 6:
                    if ("layout/item_row_with_thumbnail_0".equals(tag)) {
                        return new ItemRowWithThumbnailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_with_thumbnail is invalid. Received: " + tag);
                case 7:
                    if ("layout/item_wallpaper_0".equals(tag)) {
                        return new ItemWallpaperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
                case 8:
                    if ("layout/more_fragment_0".equals(tag)) {
                        return new MoreFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
                case 9:
                    if ("layout/notification_fragment_0".equals(tag)) {
                        return new ReminderItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
                case 10:
                    if ("layout/profile_fragment_0".equals(tag)) {
                        return new ProfileFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
                case 11:
                    if ("layout/quotes_fragment_0".equals(tag)) {
                        return new QuoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quotes_fragment is invalid. Received: " + tag);
                case 12:
                    if ("layout/wallpaper_details_fragment_0".equals(tag)) {
                        return new WallpaperDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wallpaper_details_fragment is invalid. Received: " + tag);
                case 13:
                    if ("layout/wallpapers_fragment_0".equals(tag)) {
                        return new WallpapersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wallpapers_fragment is invalid. Received: " + tag);
                // The lookup only stores indexes 1 to 13, so this branch is reached only if the
                // table and the cases fall out of step.
                default:
                    return null;
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null, so views[0] below is only read when at least one
        // view exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // This overload never builds a binding: it returns null for an unknown layout or when the
        // first view is tagged. Only views[0] is inspected, and an untagged first view of a known
        // layout throws.
        if (localizedLayoutId <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpId;
        // The map lookup runs only when tag is non-null; a null tag or an unknown tag both give 0.
        if (tag == null || (tmpId = LayoutIdLookup.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpId.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an index that was never put, e.g. 4 gives "viewModel"
        // but 9 gives null.
        return BrIdLookup.brIds.get(localId);
    }

    private static class BrIdLookup {
        /**
         * Index 0 is "_all" and indexes 1 to 5 hold the property names in alphabetical order.
         */
        static final SparseArray<String> brIds = new SparseArray<>(6);

        static {
            brIds.put(0, "_all");
            brIds.put(1, "actionHandler");
            brIds.put(2, "handler");
            brIds.put(3, "item");
            brIds.put(4, "viewModel");
            brIds.put(5, "wallpaper");
        }
    }
}
