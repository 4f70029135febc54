/*
 * Turns a View click into a callback that also receives a position fixed at construction, so one
 * callback can serve many views and tell them apart by index.
 */
package com.zalberio.wallpapers.callback.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {


    public interface ItemClickCallback {
        void onItemClick(int position, View v);

    }



    final int position;
    final ItemClickCallback callback;

    public ClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
