/*
 * Holds one post's data, built either directly or from a PostEntityRemote through the secondary
 * constructor, which passes the remote fields across by position.
 */
package com.zalberio.wallpapers.data.remote

/**
 * Only isPremium and favorite have defaults (false); every other field must be supplied.
 */
data class PostEntity(
    val guid: String,
    val timestamp: Long,
    val userId:String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val type: String,
    val category: String,
    val status: String,
    val totalViews:Int,
    val totalDownloads: Int,
    val isPremium: Boolean = false,
    val tags: List<String>,
    val comments: List<String>,
    val usersLiked: MutableList<String>,
    val isLocked:Boolean,
    val favorite: Boolean = false




){
    /**
     * Favorite is never passed, so it stays false; usersLiked goes through toMutableList, which
     * makes a new list, so later edits don't touch the remote object's list.
     */
    constructor(remoteEntity: PostEntityRemote): this(
        remoteEntity.guid,
        remoteEntity.timestamp,
        remoteEntity.userId,
        remoteEntity.title,
        remoteEntity.description,
        remoteEntity.imageUrl,
        remoteEntity.type,
        remoteEntity.category,
        remoteEntity.status,
        remoteEntity.totalViews,
        remoteEntity.totalDownloads,
        remoteEntity.premium,
        remoteEntity.tags,
        remoteEntity.comments,
        remoteEntity.usersLiked.toMutableList(),
        remoteEntity.locked
    )
}
