/*
 * Models a user profile in the app's own form, built from a UserEntityRemote. The secondary
 * constructor is the conversion step: it turns the remote fields that may be null into non-null
 * values, so code that reads a UserEntity needs no null checks on them.
 */
package com.zalberio.wallpapers.data.remote

/**
 * Only displayName and description are var and can be edited after construction. Every other field
 * is fixed once the object exists.
 */
data class UserEntity(
        val guid: String,
        val email: String,
        val username: String,
        var displayName: String,
        val isEmailVerified: Boolean,
        val creationTimestamp: Long,
        val lastSignInTimestamp: Long,
        val appFlavor: String,

        val profilePhoto: String,
        val coverPhoto: String,
        var description: String,
        val status: String,

        val badges: List<String>,
        val posts: List<String>,
        val likes: List<String>,
        val comments: List<String>,
        val followers: List<String>,
        val following: List<String>,
        val collections: List<String>
) {
        /**
         * A null email or displayName becomes an empty string, and a null timestamp becomes 0. For
         * example, a remote user with a null email and a null lastSignInTimestamp gives email ""
         * and lastSignInTimestamp 0. All other fields are passed through as given.
         */
        constructor(remoteEntity: UserEntityRemote): this(
                guid = remoteEntity.guid,
                email = remoteEntity.email ?: "",
                username = remoteEntity.username,
                displayName = remoteEntity.displayName ?: "",
                isEmailVerified = remoteEntity.isEmailVerified,
                creationTimestamp = remoteEntity.creationTimestamp ?: 0,
                lastSignInTimestamp = remoteEntity.lastSignInTimestamp ?: 0,
                appFlavor = remoteEntity.appFlavor,

                profilePhoto = remoteEntity.profilePhoto,
                coverPhoto = remoteEntity.coverPhoto,
                description = remoteEntity.description,
                status = remoteEntity.status,

                badges = remoteEntity.badges,
                posts = remoteEntity.posts,
                likes = remoteEntity.likes,
                comments = remoteEntity.comments,
                followers = remoteEntity.followers,
                following = remoteEntity.following,
                collections = remoteEntity.collections
        )
}
