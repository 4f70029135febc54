package com.zalberio.wallpapers.data;

import android.database.Cursor;

import androidx.room.b0;
import androidx.room.n0;
import androidx.room.q0;

import com.zalberio.wallpapers.data.remote.CollectionEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")

public final class CollectionDao_Impl implements CollectionDao {
  private final n0 database;

  /**
   * Stores the posts list as the TEXT posts column and turns it back into a list on read.
   */
  private final StringListConverter converter = new StringListConverter();

  private final b0<CollectionEntity> insertionAdapter;

  public CollectionDao_Impl(n0 database) {
    this.database = database;
    this.insertionAdapter = new b0<CollectionEntity>(database) {
      @Override
      public String d() {
        // OR REPLACE overwrites a row whose guid already exists instead of failing.
        return "INSERT OR REPLACE INTO `collection` (`guid`,`type`,`userId`,`timestamp`,`title`,`imageUrl`,`posts`) VALUES (?,?,?,?,?,?,?)";
      }

      // Binds parameters 1 to 7 in the INSERT column order. A null string binds NULL, and since
      // every column is NOT NULL with no default, SQLite aborts the statement.
      @Override
      public void g(c.r.a.k stmt, CollectionEntity entity) {
        if (entity.getGuid() == null) {
          stmt.Z(1);
        } else {
          stmt.s(1, entity.getGuid());
        }
        stmt.L(2, entity.getType());
        if (entity.getUserId() == null) {
          stmt.Z(3);
        } else {
          stmt.s(3, entity.getUserId());
        }
        stmt.L(4, entity.getTimestamp());
        if (entity.getTitle() == null) {
          stmt.Z(5);
        } else {
          stmt.s(5, entity.getTitle());
        }
        if (entity.getImageUrl() == null) {
          stmt.Z(6);
        } else {
          stmt.s(6, entity.getImageUrl());
        }
        final String _tmp = converter.listToJson(entity.getPosts());
        if (_tmp == null) {
          stmt.Z(7);
        } else {
          stmt.s(7, _tmp);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * C runs only after every item is written. If h throws, C is skipped and g still runs.
   */
  @Override
  public void insertCollections(List<CollectionEntity> items) {
    database.b();
    database.c();
    try {
      insertionAdapter.h(items);
      database.C();
    } finally {
      database.g();
    }
  }

  @Override
  public CollectionEntity getUserFavouriteCollection(String userId, int type) {
    // With no ORDER BY, limit 1 picks an unspecified row when a user has several collections of
    // one type.
    final String _sql = "select * from collection where userId = ? and type = ? limit 1";
    final q0 _statement = q0.j(_sql, 2);
    // A null userId binds NULL, and userId = NULL is never true, so the result is null.
    if (userId == null) {
      _statement.Z(1);
    } else {
      _statement.s(1, userId);
    }
    _statement.L(2, type);
    database.b();
    final Cursor _cursor = androidx.room.x0.c_2.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = androidx.room.x0.b_2.e(_cursor, "guid");
      final int _cursorIndexOfType = androidx.room.x0.b_2.e(_cursor, "type");
      final int _cursorIndexOfUserId = androidx.room.x0.b_2.e(_cursor, "userId");
      final int _cursorIndexOfTimestamp = androidx.room.x0.b_2.e(_cursor, "timestamp");
      final int _cursorIndexOfTitle = androidx.room.x0.b_2.e(_cursor, "title");
      final int _cursorIndexOfImageUrl = androidx.room.x0.b_2.e(_cursor, "imageUrl");
      final int _cursorIndexOfPosts = androidx.room.x0.b_2.e(_cursor, "posts");
      final CollectionEntity _result;
      // No matching row leaves _result null.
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
        // _tmp may be null here, and jsonToList receives it as it is.
        _tmpPosts = converter.jsonToList(_tmp);
        _result = new CollectionEntity(_tmpGuid,_tmpType,_tmpUserId,_tmpTimestamp,_tmpTitle,_tmpImageUrl,_tmpPosts);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on exceptions, so the cursor never stays open.
      _cursor.close();
      _statement.G();
    }
  }
}
