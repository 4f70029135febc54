/*
 * Five constants tagging list entries; MoreItem stores one and compares it in equals.
 */
package com.zalberio.wallpapers.presentation;

public enum ItemType {
	ITEM_FACEBOOK,
	ITEM_YOUTUBE,
	ITEM_STORE,
	ITEM_SHARE,
	ITEM_RATE
}
