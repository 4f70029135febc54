/*
 * Writes and reads collection rows for CollectionDao through the RoomDatabase passed in. Inserts
 * go through one EntityInsertionAdapter that binds seven fields per entity. StringListConverter
 * turns the posts list into TEXT on the way in and back into a list on the way out. Both methods
 * assert that no suspending transaction is active before they touch the database.
 */
package com.zalberio.wallpapers.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalberio.wallpapers.data.remote.CollectionEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")

public final class CollectionDao_Impl implements CollectionDao {
  private final RoomDatabase database;

  /**
   * Both the insert binding and the query mapping use this one converter, so posts text is written
   * and read in the same format.
   */
  private final StringListConverter converter = new StringListConverter();

  /**
   * Built once in the constructor and reused for every insert. Its statement comes from
   * createQuery.
   */
  private final EntityInsertionAdapter<CollectionEntity> insertionAdapter;

  public CollectionDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CollectionEntity>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes guid decide: a row with an existing guid is replaced, so
        // inserting the same collection twice leaves one row with the later values.
        return "INSERT OR REPLACE INTO `collection` (`guid`,`type`,`userId`,`timestamp`,`title`,`imageUrl`,`posts`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionEntity entity) {
        if (entity.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getGuid());
        }
        stmt.bindLong(2, entity.getType());
        if (entity.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getUserId());
        }
        stmt.bindLong(4, entity.getTimestamp());
        if (entity.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTitle());
        }
        if (entity.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getImageUrl());
        }
        // posts is stored as the converter's text form, or as NULL when the converter returns
        // null.
        final String _tmp = converter.listToString(entity.getPosts());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertCollections(List<CollectionEntity> items) {
    // The whole list goes in one transaction. If any row fails, endTransaction runs without
    // setTransactionSuccessful and the entire batch is rolled back; an empty list commits nothing.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public CollectionEntity getUserFavouriteCollection(String userId, int type) {
    // With no order by, limit 1 returns whichever matching row SQLite yields first when a user has
    // several collections of the same type.
    final String _sql = "select * from collection where userId = ? and type = ? limit 1";
    // 2 is the number of bind arguments. acquire may hand back a pooled query object, so release
    // in finally must run even when the query fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    _statement.bindLong(2, type);
    database.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indices are looked up by column name, so select * works whatever the column order is. A
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "posts");
      final CollectionEntity _result;
      // Only the first row is read. With no match the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final List<String> _tmpPosts;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPosts)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPosts);
        }
        // _tmp may be null here, and stringToList receives it as it is.
        _tmpPosts = converter.stringToList(_tmp);
        _result = new CollectionEntity(_tmpGuid,_tmpType,_tmpUserId,_tmpTimestamp,_tmpTitle,_tmpImageUrl,_tmpPosts);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
