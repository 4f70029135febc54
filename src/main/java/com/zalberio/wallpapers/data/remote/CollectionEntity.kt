/*
 * Room row for collections_table, keyed by guid, holding a collection's owner, type, title, cover
 * image and post ids. A secondary constructor builds it from the remote form.
 */
package com.zalberio.wallpapers.data.remote

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "collections_table")
data class CollectionEntity(

    @PrimaryKey
    @ColumnInfo(name = "guid")
    val guid: String,

    @ColumnInfo(name = "type")
    val type: Int,

    @ColumnInfo(name = "user_id")
    val userId: String,

    @ColumnInfo(name = "created_at")
    val timestamp: Long,

    @ColumnInfo(name = "title")
    val title: String,

    @ColumnInfo(name = "imageUrl")
    val imageUrl: String,

    @ColumnInfo(name = "posts")
    val posts: MutableList<String>

) {
    /**
     * Fields are copied in declaration order; toMutableList gives the entity its own posts list,
     * separate from the remote one.
     */
    constructor(remoteEntity: CollectionEntityRemote) : this(remoteEntity.guid,
        remoteEntity.type,
        remoteEntity.userId,
        remoteEntity.timestamp,
        remoteEntity.title,
        remoteEntity.imageUrl,
        remoteEntity.posts.toMutableList())
}
