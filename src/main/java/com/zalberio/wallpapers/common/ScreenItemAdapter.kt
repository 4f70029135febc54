/*
 * Shows ListItem.MoreItem rows through a ListAdapter diffed by ItemDiffCallback. getItemViewType
 * maps each item to the thumbnail row layout id, onCreateViewHolder turns that id into a binding
 * view holder, and onBindViewHolder hands the item to it.
 */
package com.zalberio.wallpapers.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalberio.wallpapers.binding.ItemRowWithThumbnailBinding
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.presentation.ListItem

class ScreenItemAdapter : ListAdapter<Any, ItemViewHolder>(
    ItemDiffCallback.INSTANCE
) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Other holder kinds are left unbound; the cast relies on getItemViewType having already
        // rejected anything but MoreItem.
        if (holder is ItemViewHolder.BindingViewHolder) {
            holder.bind(
                getItem(position) as ListItem.MoreItem
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // attachToParent is false because RecyclerView attaches the row itself.
            R.layout.item_row_with_thumbnail -> ItemViewHolder.BindingViewHolder(
                ItemRowWithThumbnailBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * The layout resource id doubles as the view type so onCreateViewHolder can match on it; any
     * other item type fails with IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ListItem.MoreItem -> R.layout.item_row_with_thumbnail
            else -> error("Unknown type: ${item.javaClass.simpleName}")
        }
    }
}
