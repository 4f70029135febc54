/*
 * Holds a user record in its remote form, built from nothing, from a signed-in FirebaseUser, or
 * from a UserEntity. The no-argument and FirebaseUser paths fill only identity, profile and
 * timestamp fields. They leave appFlavor, status and the badge, post, like, comment, follower,
 * following and collection lists at their defaults. The UserEntity path carries every field
 * across.
 */
package com.zalberio.wallpapers.data.remote

import com.google.firebase.auth.FirebaseUser
import com.zalberio.wallpapers.common.StringUtils
import java.util.UUID

/**
 * Only guid and the two nullable timestamps lack defaults, so every constructor must supply them;
 * displayName and description are var and can change after construction.
 */
data class UserEntityRemote(
    val guid: String,
    val email: String? = "",
    val username: String = "",
    var displayName: String? = "",
    val isEmailVerified: Boolean = false,
    val creationTimestamp: Long?,
    val lastSignInTimestamp: Long?,
    val appFlavor: String = "boxing",
    val profilePhoto: String = "",
    val coverPhoto: String = "",
    var description: String = "",
    val status: String = "APPROVED",
    val badges: List<String> = listOf(),
    val posts: List<String> = listOf(),
    val likes: List<String> = listOf(),
    val comments: List<String> = listOf(),
    val followers: List<String> = listOf(),
    val following: List<String> = listOf(),
    val collections: List<String> = listOf()
    ) {

    // Random guid with fixed timestamps, everything else at its default
    constructor() : this(
        guid = UUID.randomUUID().toString(),
        creationTimestamp = 1603266443495L,
        lastSignInTimestamp = 1603266443495L
    )

    /**
     * username comes from the email through StringUtils.substringBeforeAt; a null metadata gives
     * null timestamps and a null photoUrl gives an empty profilePhoto.
     */
    constructor(
        firebaseUser: FirebaseUser
    ) : this(
        guid = firebaseUser.uid,
        email = firebaseUser.email,
        username = StringUtils.substringBeforeAt(firebaseUser.email),
        displayName = firebaseUser.displayName,
        isEmailVerified = firebaseUser.isEmailVerified,
        creationTimestamp = firebaseUser.metadata?.creationTimestamp,
        lastSignInTimestamp = firebaseUser.metadata?.lastSignInTimestamp,
        profilePhoto = firebaseUser.photoUrl?.toString() ?: "",
    )

    /**
     * Copies each field by name, so a field added to both classes must be added here too or it
     * silently keeps its default.
     */
    constructor(
        userEntity: UserEntity
    ) : this(
        guid = userEntity.guid,
        email = userEntity.email,
        username = userEntity.username,
        displayName = userEntity.displayName,
        isEmailVerified = userEntity.isEmailVerified,
        creationTimestamp = userEntity.creationTimestamp,
        lastSignInTimestamp = userEntity.lastSignInTimestamp,
        appFlavor = userEntity.appFlavor,
        profilePhoto = userEntity.profilePhoto,
        coverPhoto = userEntity.coverPhoto,
        description = userEntity.description,
        status = userEntity.status,
        badges = userEntity.badges,
        posts = userEntity.posts,
        likes = userEntity.likes,
        comments = userEntity.comments,
        followers = userEntity.followers,
        following = userEntity.following,
        collections = userEntity.collections,
    )

}
