/*
 * Room row for comments_table, keyed by guid, tying a comment to a post and a user by id strings
 * and carrying its text and status. It can be built from CommentEntityRemote.
 */
package com.zalberio.wallpapers.data.remote

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "comments_table")
data class CommentEntity(
    @PrimaryKey
    @ColumnInfo(name = "guid")
    val guid: String,

    @ColumnInfo(name = "timestamp")
    val timestamp: Long,

    @ColumnInfo(name = "post_id")
    val postId: String,

    @ColumnInfo(name = "user_id")
    val userId: String,

    @ColumnInfo(name = "text")
    val text: String,

    @ColumnInfo(name = "status")
    val status: String,

    ) {

    /**
     * A straight field-for-field copy, with no conversion or checks.
     */
    constructor(remoteEntity: CommentEntityRemote) : this(remoteEntity.guid,
        remoteEntity.timestamp,
        remoteEntity.postId,
        remoteEntity.userId,
        remoteEntity.text,
        remoteEntity.status
    )
}
