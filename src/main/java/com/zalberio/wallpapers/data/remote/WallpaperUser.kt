/*
 * Flattens either user model into a Serializable summary of identity, profile text, photo URL,
 * verification flag and timestamps; status, cover photo and the social lists are dropped.
 */
package com.zalberio.wallpapers.data.remote

import java.io.Serializable

data class WallpaperUser(
    val uid: String = "",
    val email: String? = null,
    val username: String = "",
    var displayName: String? = null,
    var description: String? = null,
    val profilePhotoUrl: String = "",
    val isEmailVerified: Boolean = false,
    val creationTimestamp: Long? = null,
    val lastSignInTimestamp: Long? = null,
    val appFlavor: String = "boxing"
) : Serializable {

    /**
     * Arguments are positional and stop before appFlavor, so the result is always "boxing"
     * whatever the source's flavor; profilePhoto lands in profilePhotoUrl.
     */
    constructor(user: UserEntity) : this(
        user.guid,
        user.email,
        user.username,
        user.displayName,
        user.description,
        user.profilePhoto,
        user.isEmailVerified,
        user.creationTimestamp,
        user.lastSignInTimestamp,
    )

    /**
     * Same positional mapping as from UserEntity, with the same fixed appFlavor.
     */
    constructor(user: UserEntityRemote) : this(
        user.guid,
        user.email,
        user.username,
        user.displayName,
        user.description,
        user.profilePhoto,
        user.isEmailVerified,
        user.creationTimestamp,
        user.lastSignInTimestamp,
    )

    companion object {
        const val DB_REFERENCE = "users"
    }

}
