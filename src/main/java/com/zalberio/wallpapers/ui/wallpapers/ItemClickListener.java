package com.zalberio.wallpapers.ui.wallpapers;

import com.zalberio.wallpapers.data.model.Wallpaper;

/**
 * Custom listener for click events
 */

public interface ItemClickListener {
    /**
     * Receives the Wallpaper whose item was clicked.
     */
    void onItemClicked(Wallpaper wallpaper);
}
