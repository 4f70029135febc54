package com.zalberio.wallpapers.data;

import android.database.Cursor;

import androidx.room.b0;
import androidx.room.n0;
import androidx.room.q0;

import com.zalberio.wallpapers.data.remote.UserEntityRemote;

import java.util.Collections;
import java.util.List;

/**
 * Stores and reads user rows. List fields are kept as single strings through listConverter, so
 * insert and read must both use the same converter.
 */
public final class UserDao implements PostStore {
    private final StringListConverter listConverter = new StringListConverter();
    private final n0 database;
    private final b0<UserEntityRemote> insertionAdapter;

    public UserDao(n0 database) {
        this.database = database;
        // The SQL below and the binding method must agree: placeholder n takes the n-th column in
        // the column list.
        insertionAdapter = new b0<UserEntityRemote>(database) {
            @Override
            public String d() {
                // INSERT OR REPLACE overwrites a row that clashes on a unique key instead of
                // failing, so inserting an existing user replaces it. This column order fixes the
                // indexes 1 to 19 used below.
                return "INSERT OR REPLACE INTO `user` (`guid`,`email`,`username`,`displayName`,`isEmailVerified`,`creationTimestamp`,`lastSignInTimestamp`,`appFlavor`,`profilePhoto`,`coverPhoto`,`description`,`status`,`badges`,`posts`,`likes`,`comments`,`followers`,`following`,`collections`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(c.r.a.k statement, UserEntityRemote user) {
                // Each nullable field uses one call for null and another for a value, with the
                // same index in both branches.
                if (user.getGuid() == null) {
                    statement.Z(1);
                } else {
                    statement.s(1, user.getGuid());
                }
                if (user.getEmail() == null) {
                    statement.Z(2);
                } else {
                    statement.s(2, user.getEmail());
                }
                if (user.getUsername() == null) {
                    statement.Z(3);
                } else {
                    statement.s(3, user.getUsername());
                }
                if (user.getDisplayName() == null) {
                    statement.Z(4);
                } else {
                    statement.s(4, user.getDisplayName());
                }
                // Stored as 1 or 0; findByGuid reads any nonzero value back as true.
                statement.L(5, user.isEmailVerified() ? 1 : 0);
                // Primitive longs, so these three columns never take a null branch.
                statement.L(6, user.getCreationTimestamp());
                statement.L(7, user.getLastSignInTimestamp());
                if (user.getAppFlavor() == null) {
                    statement.Z(8);
                } else {
                    statement.s(8, user.getAppFlavor());
                }
                if (user.getProfilePhoto() == null) {
                    statement.Z(9);
                } else {
                    statement.s(9, user.getProfilePhoto());
                }
                if (user.getCoverPhoto() == null) {
                    statement.Z(10);
                } else {
                    statement.s(10, user.getCoverPhoto());
                }
                if (user.getDescription() == null) {
                    statement.Z(11);
                } else {
                    statement.s(11, user.getDescription());
                }
                if (user.getStatus() == null) {
                    statement.Z(12);
                } else {
                    statement.s(12, user.getStatus());
                }
                // Whatever listToString returns, string or null, is what findByGuid later passes
                // to stringToList.
                String badges = listConverter.listToString(user.getBadges());
                if (badges == null) {
                    statement.Z(13);
                } else {
                    statement.s(13, badges);
                }
                String posts = listConverter.listToString(user.getPosts());
                if (posts == null) {
                    statement.Z(14);
                } else {
                    statement.s(14, posts);
                }
                String likes = listConverter.listToString(user.getLikes());
                if (likes == null) {
                    statement.Z(15);
                } else {
                    statement.s(15, likes);
                }
                String comments = listConverter.listToString(user.getComments());
                if (comments == null) {
                    statement.Z(16);
                } else {
                    statement.s(16, comments);
                }
                String followers = listConverter.listToString(user.getFollowers());
                if (followers == null) {
                    statement.Z(17);
                } else {
                    statement.s(17, followers);
                }
                String following = listConverter.listToString(user.getFollowing());
                if (following == null) {
                    statement.Z(18);
                } else {
                    statement.s(18, following);
                }
                String collections = listConverter.listToString(user.getCollections());
                if (collections == null) {
                    statement.Z(19);
                } else {
                    statement.s(19, collections);
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<UserEntityRemote> previewUserList) {
        database.b();
        database.c();
        try {
            // The finally block runs database.g() even if the insert or database.C() throws; C()
            // is reached only when every item went through without an exception.
            insertionAdapter.h(previewUserList);
            database.C();
        } finally {
            database.g();
        }
    }

    @Override
    public UserEntityRemote findByGuid(String id) {
        // limit 1 means at most one user is read even if several rows share the guid.
        q0 query = q0.j("select * from user where guid = ? limit 1", 1);
        if (id == null) {
            query.Z(1);
        } else {
            query.s(1, id);
        }
        database.b();
        Cursor cursor = androidx.room.x0.c_2.c(database, query, false, null);
        UserEntityRemote user;
        try {
            // Indexes are looked up by name, so reading does not depend on the table's column
            // order.
            int guidIndex = androidx.room.x0.b_2.e(cursor, "guid");
            int emailIndex = androidx.room.x0.b_2.e(cursor, "email");
            int usernameIndex = androidx.room.x0.b_2.e(cursor, "username");
            int displayNameIndex = androidx.room.x0.b_2.e(cursor, "displayName");
            int emailVerifiedIndex = androidx.room.x0.b_2.e(cursor, "isEmailVerified");
            int creationTimestampIndex = androidx.room.x0.b_2.e(cursor, "creationTimestamp");
            int lastSignInTimestampIndex = androidx.room.x0.b_2.e(cursor, "lastSignInTimestamp");
            int appFlavorIndex = androidx.room.x0.b_2.e(cursor, "appFlavor");
            int profilePhotoIndex = androidx.room.x0.b_2.e(cursor, "profilePhoto");
            int coverPhotoIndex = androidx.room.x0.b_2.e(cursor, "coverPhoto");
            int descriptionIndex = androidx.room.x0.b_2.e(cursor, "description");
            int statusIndex = androidx.room.x0.b_2.e(cursor, "status");
            int badgesIndex = androidx.room.x0.b_2.e(cursor, "badges");
            int postsIndex = androidx.room.x0.b_2.e(cursor, "posts");
            int likesIndex = androidx.room.x0.b_2.e(cursor, "likes");
            int commentsIndex = androidx.room.x0.b_2.e(cursor, "comments");
            int followersIndex = androidx.room.x0.b_2.e(cursor, "followers");
            int followingIndex = androidx.room.x0.b_2.e(cursor, "following");
            int collectionsIndex = androidx.room.x0.b_2.e(cursor, "collections");
            // With no matching row, user stays null and the caller gets null.
            if (cursor.moveToFirst()) {
                String guid = cursor.isNull(guidIndex) ? null : cursor.getString(guidIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                // Matches the 1/0 encoding written on insert.
                boolean emailVerified = cursor.getInt(emailVerifiedIndex) != 0;
                long creationTimestamp = cursor.getLong(creationTimestampIndex);
                long lastSignInTimestamp = cursor.getLong(lastSignInTimestampIndex);
                String appFlavor = cursor.isNull(appFlavorIndex) ? null : cursor.getString(appFlavorIndex);
                String profilePhoto = cursor.isNull(profilePhotoIndex) ? null : cursor.getString(profilePhotoIndex);
                String coverPhoto = cursor.isNull(coverPhotoIndex) ? null : cursor.getString(coverPhotoIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String badgesValue = cursor.isNull(badgesIndex) ? null : cursor.getString(badgesIndex);
                List<String> badges = listConverter.stringToList(badgesValue);
                String postsValue = cursor.isNull(postsIndex) ? null : cursor.getString(postsIndex);
                List<String> posts = listConverter.stringToList(postsValue);
                String likesValue = cursor.isNull(likesIndex) ? null : cursor.getString(likesIndex);
                List<String> likes = listConverter.stringToList(likesValue);
                String commentsValue = cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex);
                List<String> comments = listConverter.stringToList(commentsValue);
                String followersValue = cursor.isNull(followersIndex) ? null : cursor.getString(followersIndex);
                List<String> followers = listConverter.stringToList(followersValue);
                String followingValue = cursor.isNull(followingIndex) ? null : cursor.getString(followingIndex);
                List<String> following = listConverter.stringToList(followingValue);
                String collectionsValue = cursor.isNull(collectionsIndex) ? null : cursor.getString(collectionsIndex);
                List<String> collections = listConverter.stringToList(collectionsValue);
                user = new UserEntityRemote(guid, email, username, displayName, emailVerified, creationTimestamp,
                        lastSignInTimestamp, appFlavor, profilePhoto, coverPhoto, description, status, badges, posts,
                        likes, comments, followers, following, collections);
            } else {
                user = null;
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a column throws.
            cursor.close();
            query.G();
        }
        return user;
    }
}
