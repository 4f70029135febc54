/*
 * PostEntity storage with two kinds of read: plain calls that return a result once, and LiveData
 * versions that keep notifying observers, keyed by guid or by category.
 */
package com.zalberio.wallpapers.data;

import androidx.lifecycle.LiveData;

import com.zalberio.wallpapers.data.remote.PostEntity;

import java.util.List;

/**
 * Posts (wallpapers): written in bulk, read one by guid, all of them, or observed by guid or by
 * category.
 */
public interface WallpaperDao {

    void insert(List<PostEntity> items);

    PostEntity getWallpaper(String guid);

    List<PostEntity> getAllWallpapers();

    LiveData<PostEntity> observeWallpaper(String guid);

    LiveData<List<PostEntity>> observeWallpapers(String category);
}
