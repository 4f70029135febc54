/*
 * Binds a list of Wallpaper items to data-bound rows. The item's type picks a layout id, and that
 * id is used as the view type to inflate a binding wired to the click handler. Binding then sets
 * the item on the row.
 */
package com.zalberio.wallpapers.ui.wallpapers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalberio.wallpapers.binding.ItemWallpaperBinding
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.data.model.Wallpaper

class WallpapersAdapter(private val wallpapersActionsHandler: ItemClickListener) :
    ListAdapter<Any, ListViewHolder>(ItemDiffCallback.INSTANCE) {

    /**
     * The layout resource id is also the view type, so onCreateViewHolder can switch on it
     * directly. Any non-Wallpaper item fails here with its class name.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is Wallpaper -> {
                R.layout.item_wallpaper
            }
            else -> throw IllegalStateException("Unknown type: ${item::class.java.simpleName}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.item_wallpaper -> {
                // The handler is set once, when the holder is created, rather than on every bind.
                val itemBinding = ItemWallpaperBinding.inflate(layoutInflater, parent, false).apply {
                    setViewModel(wallpapersActionsHandler)
                }
                ListViewHolder.BindingViewHolder(itemBinding)
            }
            else -> {
                throw IllegalArgumentException("Invalid viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        if (holder is ListViewHolder.BindingViewHolder) {
            // The cast holds because getItemViewType rejects any item that is not a Wallpaper.
            bindWallpaper(holder, getItem(position) as Wallpaper)
        }
    }

    private fun bindWallpaper(holder: ListViewHolder.BindingViewHolder, item: Wallpaper) {
        with(holder.binding) {
            setWallpaperItem(item)
            // Applies the item at once, so a recycled row shows the new data in this layout pass.
            executePendingBindings()
        }
    }
}
