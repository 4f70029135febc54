/*
 * Three wallpaper sources, each with a fixed int code, 0 to 2, read through getValue.
 */
package com.zalberio.wallpapers.data.model;

public enum WallpaperSource {
    UNDEFINED(0),
    LIKES(1),
    USER_COLLECTION(2);

    private final int value;

    WallpaperSource(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
