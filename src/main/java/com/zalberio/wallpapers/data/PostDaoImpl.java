/*
 * Stores and reads PostEntity rows in the post table for the WallpaperDao contract. Writes go
 * through one OR REPLACE insertion adapter inside a transaction. Reads build statements by guid or
 * category, then either run them once or wrap them in LiveData that re-queries when the post table
 * changes, and readPost maps each row. List fields pass through the shared StringListConverter on
 * both sides, and the three booleans are stored as 1 or 0.
 */
package com.zalberio.wallpapers.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalberio.wallpapers.data.remote.PostEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")

public final class PostDaoImpl implements WallpaperDao {
  private final RoomDatabase database;

  /**
   * Stores tags, comments and usersLiked as TEXT columns and turns them back into lists on read.
   */
  private final StringListConverter converter = new StringListConverter();

  private final EntityInsertionAdapter<PostEntity> insertionAdapter;

  public PostDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<PostEntity>(database) {
      @Override
      public String createQuery() {
        // The query has seventeen placeholders, and bind fills them by the same 1-based position,
        // so a new column needs both lists updated together.
        return "INSERT OR REPLACE INTO `post` (`guid`,`timestamp`,`userId`,`title`,`description`,`imageUrl`,`type`,`category`,`status`,`totalViews`,`totalDownloads`,`premium`,`tags`,`comments`,`usersLiked`,`locked`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity entity) {
        // Nullable strings go through the local bindString helper, which falls back to bindNull.
        bindString(stmt, 1, entity.getGuid());
        stmt.bindLong(2, entity.getTimestamp());
        bindString(stmt, 3, entity.getUserId());
        bindString(stmt, 4, entity.getTitle());
        bindString(stmt, 5, entity.getDescription());
        bindString(stmt, 6, entity.getImageUrl());
        bindString(stmt, 7, entity.getType());
        bindString(stmt, 8, entity.getCategory());
        bindString(stmt, 9, entity.getStatus());
        stmt.bindLong(10, entity.getTotalViews());
        stmt.bindLong(11, entity.getTotalDownloads());
        // Booleans are stored as 1 or 0; readPost treats any nonzero value as true.
        stmt.bindLong(12, entity.isPremium() ? 1 : 0);
        // Each list is first turned into a string by the converter; if the result is null, the
        // helper binds NULL.
        bindString(stmt, 13, converter.listToString(entity.getTags()));
        bindString(stmt, 14, converter.listToString(entity.getComments()));
        bindString(stmt, 15, converter.listToString(entity.getUsersLiked()));
        stmt.bindLong(16, entity.isLocked() ? 1 : 0);
        stmt.bindLong(17, entity.getFavorite() ? 1 : 0);
      }
    };
  }

  /**
   * The statement's bindString is never given null here; null values become SQL NULL.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(List<PostEntity> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list goes in one transaction; an exception during the inserts leaves none of the
      // rows.
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public PostEntity getWallpaper(String guid) {
    // A null guid binds NULL, which no row equals in SQL, so the result is then null.
    final RoomSQLiteQuery _statement = acquireByGuid(guid);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Returns null when no row matched; otherwise it reads only the first row.
      return _cursor.moveToFirst() ? readPost(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PostEntity> getAllWallpapers() {
    // 0 is the argument count, since this query has no ? marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from post", 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // An empty table gives an empty list, never null.
      return readPosts(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<PostEntity> observeWallpaper(String guid) {
    final RoomSQLiteQuery _statement = acquireByGuid(guid);
    // Re-runs on every change to the post table, including changes to rows with another guid, and
    // emits the fresh result.
    return database.getInvalidationTracker().createLiveData(new String[]{"post"}, false, new Callable<PostEntity>() {
      @Override
      public PostEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readPost(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PostEntity>> observeWallpapers(String category) {
    // category = NULL is never true in SQL, so a null category gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from post where category = ?", 1);
    if (category == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, category);
    }
    // The statement stays bound for the LiveData's lifetime and is released in finalize.
    return database.getInvalidationTracker().createLiveData(new String[]{"post"}, false, new Callable<List<PostEntity>>() {
      @Override
      public List<PostEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          return readPosts(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static RoomSQLiteQuery acquireByGuid(String guid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from post where guid = ? limit 1", 1);
    if (guid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, guid);
    }
    return _statement;
  }

  private List<PostEntity> readPosts(Cursor _cursor) {
    // The initial capacity comes from the row count. The cursor starts before the first row, so
    // moveToNext visits every row once.
    final List<PostEntity> _result = new ArrayList<PostEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(readPost(_cursor));
    }
    return _result;
  }

  /**
   * The post at the cursor's current row; columns are looked up by name.
   */
  private PostEntity readPost(Cursor _cursor) {
    // Arguments follow PostEntity's constructor order. Each column index is looked up again on
    // every call, and a missing column throws IllegalArgumentException.
    return new PostEntity(
        readString(_cursor, "guid"),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp")),
        readString(_cursor, "userId"),
        readString(_cursor, "title"),
        readString(_cursor, "description"),
        readString(_cursor, "imageUrl"),
        readString(_cursor, "type"),
        readString(_cursor, "category"),
        readString(_cursor, "status"),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "totalViews")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "totalDownloads")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "premium")) != 0,
        converter.stringToList(readString(_cursor, "tags")),
        converter.stringToList(readString(_cursor, "comments")),
        converter.stringToList(readString(_cursor, "usersLiked")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "locked")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "favorite")) != 0);
  }

  /**
   * Returns null for SQL NULL instead of calling getString on it.
   */
  private static String readString(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }
}
