/*
 * Remote form of a collection, mirroring CollectionEntity; all defaults allow no-argument
 * creation.
 */
package com.zalberio.wallpapers.data.remote

import com.zalberio.wallpapers.data.model.WallpaperSource
import java.util.UUID

data class CollectionEntityRemote(
    val guid: String = UUID.randomUUID().toString(),
    val type: Int = WallpaperSource.UNDEFINED.value,
    val userId: String = "",
    val timestamp: Long = System.currentTimeMillis(),
    val title: String = "",
    val imageUrl: String = "",
    val posts: List<String> = arrayListOf(),
) {
    /**
     * Posts is passed as the same list instance, so later changes to entity.posts show through
     * here.
     */
    constructor(entity: CollectionEntity) : this(entity.guid,
        entity.type,
        entity.userId,
        entity.timestamp,
        entity.title,
        entity.imageUrl,
        entity.posts)
}
