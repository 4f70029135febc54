/*
 * Describes one wallpaper post as a remote record, with defaults that fill in an approved,
 * WALLPAPER-type post in the BOXING category. An instance comes from the primary constructor, from
 * the no-argument constructor, or from a PostEntity whose fields are copied across one for one.
 */
package com.zalberio.wallpapers.data.remote

import java.util.Locale
import java.util.UUID

/**
 * Only totalViews and totalDownloads are var. guid, timestamp, imageUrl, premium and locked have
 * no default here and must be given.
 */
data class PostEntityRemote(
    val guid: String,
    val timestamp: Long,
    val userId: String = "1717ecf3-b73a-48f2-bee8-56b827ab824b",
    val title: String = "",
    val description: String = "",
    val imageUrl: String,
    val type: String = "WALLPAPER",
    val category: String = "boxing".uppercase(Locale.ROOT),
    val status: String = "APPROVED",
    var totalViews: Int = 0,
    var totalDownloads: Int = 0,
    val premium: Boolean,
    val usersLiked: List<String> = ArrayList(),
    val tags: List<String> = emptyList(),
    val comments: List<String> = emptyList(),
    val locked: Boolean,
) {
    companion object{
        const val DB_REFERENCE = "judo-wallpapers"
    }

    /**
     * Each call draws a new random guid and reads the current time, so two instances made this way
     * are not equal. Unlike the primary constructor, this sets premium and locked to true and
     * leaves imageUrl empty.
     */
    constructor() : this(
        guid = UUID.randomUUID().toString(),
        timestamp = System.currentTimeMillis(),
        userId = "1717ecf3-b73a-48f2-bee8-56b827ab824b",
        title = "",
        description = "",
        imageUrl = "",
        type = "WALLPAPER",
        category = "boxing".uppercase(Locale.ROOT),
        status = "APPROVED",
        totalViews = 0,
        totalDownloads = 0,
        premium = true,
        usersLiked = ArrayList(),
        tags = emptyList(),
        comments = emptyList(),
        locked = true,
    )

    /**
     * Copies field for field, with isPremium becoming premium and isLocked becoming locked.
     */
    constructor(entity: PostEntity) : this(
        guid = entity.guid,
        timestamp = entity.timestamp,
        userId = entity.userId,
        title = entity.title,
        description = entity.description,
        imageUrl = entity.imageUrl,
        type = entity.type,
        category = entity.category,
        status = entity.status,
        totalViews = entity.totalViews,
        totalDownloads = entity.totalDownloads,
        premium = entity.isPremium,
        usersLiked = entity.usersLiked,
        tags = entity.tags,
        comments = entity.comments,
        locked = entity.isLocked
    )
}
