/*
 * Lists content kinds; each constant carries a fixed integer from getValue, separate from its
 * ordinal.
 */
package com.zalberio.wallpapers.data.remote;

public enum ContentType {
    WALLPAPER(1),
    QUOTE(2),
    JOURNALINGQUOTE(3),
    SPORTQUOTE(4);

    private final int value;

    public final int getValue() {
        return this.value;
    }

    ContentType(int value) {
        this.value = value;
    }
}
