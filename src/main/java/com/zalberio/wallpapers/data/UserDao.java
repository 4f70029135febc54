/*
 * Room data access for a `user` table: insertAll writes UserEntity rows in one transaction and
 * findByGuid reads back at most one row by guid. Both directions map the same nineteen columns in
 * the same order. Text columns keep nulls as SQL NULL, the boolean is stored as 0 or 1, and the
 * seven list fields pass through StringListConverter as single strings both ways.
 */
package com.zalberio.wallpapers.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalberio.wallpapers.data.remote.UserEntity;

import java.util.Collections;
import java.util.List;

public final class UserDao implements UserStore {
    /**
     * Turns each list field into one stored string on insert and back into a list on read; both
     * directions use this same instance.
     */
    private final StringListConverter listConverter = new StringListConverter();
    private final RoomDatabase database;
    private final EntityInsertionAdapter<UserEntity> insertionAdapter;

    public UserDao(RoomDatabase database) {
        this.database = database;
        // Built once per DAO; Room reuses the compiled statement across the entities of one insert
        // call.
        insertionAdapter = new EntityInsertionAdapter<UserEntity>(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 19 follow this column order, which bind() must match exactly;
                // with OR REPLACE, a row that conflicts on a unique or primary key is deleted and
                // the new one inserted.
                return "INSERT OR REPLACE INTO `user` (`guid`,`email`,`username`,`displayName`,`isEmailVerified`,`creationTimestamp`,`lastSignInTimestamp`,`appFlavor`,`profilePhoto`,`coverPhoto`,`description`,`status`,`badges`,`posts`,`likes`,`comments`,`followers`,`following`,`collections`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity user) {
                // bindString needs a non-null value, so each nullable string is checked first and
                // a null is bound explicitly as SQL NULL.
                if (user.getGuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, user.getGuid());
                }
                if (user.getEmail() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, user.getEmail());
                }
                if (user.getUsername() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, user.getUsername());
                }
                if (user.getDisplayName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, user.getDisplayName());
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0, and findByGuid
                // reads any nonzero value back as true.
                statement.bindLong(5, user.isEmailVerified() ? 1 : 0);
                // Timestamps are primitive longs bound directly, so these columns never receive
                // NULL from this method.
                statement.bindLong(6, user.getCreationTimestamp());
                statement.bindLong(7, user.getLastSignInTimestamp());
                if (user.getAppFlavor() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, user.getAppFlavor());
                }
                if (user.getProfilePhoto() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, user.getProfilePhoto());
                }
                if (user.getCoverPhoto() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, user.getCoverPhoto());
                }
                if (user.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, user.getDescription());
                }
                if (user.getStatus() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, user.getStatus());
                }
                // When the converter returns null the column gets SQL NULL; positions 14 to 19
                // repeat this pattern for the remaining lists.
                String badges = listConverter.listToString(user.getBadges());
                if (badges == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, badges);
                }
                String posts = listConverter.listToString(user.getPosts());
                if (posts == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, posts);
                }
                String likes = listConverter.listToString(user.getLikes());
                if (likes == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, likes);
                }
                String comments = listConverter.listToString(user.getComments());
                if (comments == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, comments);
                }
                String followers = listConverter.listToString(user.getFollowers());
                if (followers == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, followers);
                }
                String following = listConverter.listToString(user.getFollowing());
                if (following == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, following);
                }
                String collections = listConverter.listToString(user.getCollections());
                if (collections == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, collections);
                }
            }
        };
    }

    /**
     * Reports no extra type converter classes; the list converter is held directly as a field
     * instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<UserEntity> previewUserList) {
        // Room fails fast here when the current thread is inside a suspending coroutine
        // transaction, where this blocking call must not run.
        database.assertNotSuspendingTransaction();
        // The whole list goes in one transaction, so either all rows are committed or, if any
        // insert throws, none are.
        database.beginTransaction();
        try {
            // The finally block runs endTransaction() even if the insert or
            // setTransactionSuccessful() throws; setTransactionSuccessful() is reached only when
            // every item went through without an exception.
            insertionAdapter.insert(previewUserList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public UserEntity findByGuid(String id) {
        // acquire takes a pooled query object sized for one argument; it must be released
        // afterwards, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from user where guid = ? limit 1", 1);
        // A null id binds NULL, and since "guid = NULL" is never true in SQL, the lookup then
        // finds no row and returns null.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than a copied one, and null means the query has no
        // cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        UserEntity user;
        try {
            // Each lookup throws IllegalArgumentException if the result lacks the named column, so
            // a schema mismatch fails here instead of reading wrong data.
            int guidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int emailVerifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEmailVerified");
            int creationTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimestamp");
            int lastSignInTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSignInTimestamp");
            int appFlavorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appFlavor");
            int profilePhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profilePhoto");
            int coverPhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverPhoto");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int badgesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "badges");
            int postsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posts");
            int likesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
            int commentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            int followersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followers");
            int followingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "following");
            int collectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collections");
            // With "limit 1" there is at most one row; an empty result leaves user null.
            if (cursor.moveToFirst()) {
                // Text columns are tested with isNull first so SQL NULL maps to a Java null rather
                // than depending on what getString returns.
                String guid = cursor.isNull(guidIndex) ? null : cursor.getString(guidIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                // The flag and the timestamps are read without an isNull check, as insertAll
                // always binds values for them.
                boolean emailVerified = cursor.getInt(emailVerifiedIndex) != 0;
                long creationTimestamp = cursor.getLong(creationTimestampIndex);
                long lastSignInTimestamp = cursor.getLong(lastSignInTimestampIndex);
                String appFlavor = cursor.isNull(appFlavorIndex) ? null : cursor.getString(appFlavorIndex);
                String profilePhoto = cursor.isNull(profilePhotoIndex) ? null : cursor.getString(profilePhotoIndex);
                String coverPhoto = cursor.isNull(coverPhotoIndex) ? null : cursor.getString(coverPhotoIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String badgesValue = cursor.isNull(badgesIndex) ? null : cursor.getString(badgesIndex);
                // Each stored string, or null, goes through the converter to rebuild the list; the
                // converter decides what a NULL column becomes.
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
                // Arguments are passed in the same order as the insert columns; swapping two
                // String arguments would not be caught by the compiler.
                user = new UserEntity(guid, email, username, displayName, emailVerified, creationTimestamp,
                        lastSignInTimestamp, appFlavor, profilePhoto, coverPhoto, description, status, badges, posts,
                        likes, comments, followers, following, collections);
            } else {
                user = null;
            }
        } finally {
            // The cursor is closed before the query goes back to the pool, on both the normal and
            // the exception path; the query object must not be used after release.
            cursor.close();
            query.release();
        }
        return user;
    }
}
