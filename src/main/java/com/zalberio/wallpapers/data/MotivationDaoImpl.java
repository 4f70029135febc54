/*
 * Stores DashboardCard rows in the motivation table and reads one back as a DailyMotivation for a
 * given day and type. Writes go through an OR REPLACE insertion adapter inside a transaction. Both
 * reads build the same statement with acquireMotivationQuery and map the cursor with
 * readMotivation. getMotivation runs once on the calling thread and releases its statement right
 * away. observeMotivation keeps its statement for the life of the LiveData and re-runs it each
 * time Room reports a change to the table.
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

import com.zalberio.wallpapers.data.remote.DailyMotivation;
import com.zalberio.wallpapers.data.remote.DashboardCard;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")

public final class MotivationDaoImpl implements MotivationDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<DashboardCard> insertionAdapter;

  public MotivationDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DashboardCard>(database) {
      @Override
      public String createQuery() {
        // The query has nine placeholders in this column order, and bind must fill them with the
        // same indices.
        return "INSERT OR REPLACE INTO `motivation` (`guid`,`type`,`day`,`week`,`imageLink`,`primaryText`,`secondaryText`,`link`,`callToAction`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardCard entity) {
        if (entity.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getGuid());
        }
        // type, day and week are primitives, so they have no null case and are bound as longs.
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getDay());
        stmt.bindLong(4, entity.getWeek());
        if (entity.getImageLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getImageLink());
        }
        if (entity.getPrimaryText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getPrimaryText());
        }
        if (entity.getSecondaryText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getSecondaryText());
        }
        if (entity.getLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getLink());
        }
        if (entity.getCallToAction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getCallToAction());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(List<DashboardCard> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list goes in one transaction; if any insert throws, none of the rows remain.
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public DailyMotivation getMotivation(int day, int type) {
    // The statement comes from Room's shared pool and must be released once, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = acquireMotivationQuery(day, type);
    database.assertNotSuspendingTransaction();
    // false asks for no cursor copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      return readMotivation(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<DailyMotivation> observeMotivation(int day, int type) {
    final RoomSQLiteQuery _statement = acquireMotivationQuery(day, type);
    // Room runs the callable when the LiveData becomes active and again after each change to the
    // motivation table; false means it is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"motivation"}, false, new Callable<DailyMotivation>() {
      @Override
      public DailyMotivation call() throws Exception {
        // Runs on Room's query executor. The cursor is closed after each run, but the statement
        // stays bound for the next run.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          return readMotivation(_cursor);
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

  private static RoomSQLiteQuery acquireMotivationQuery(int day, int type) {
    final String _sql = "select * from motivation where day = ? and type = ? limit 1";
    // 2 is the argument count, and indices 1 and 2 follow the order of the ? marks. Example: day 3
    // and type 1 bind to "day = 3 and type = 1".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, day);
    _statement.bindLong(2, type);
    return _statement;
  }

  /**
   * The first row as a DailyMotivation, or null when no row matched.
   */
  private static DailyMotivation readMotivation(Cursor _cursor) {
    // Indices are resolved before moving, so a missing column throws even when the result is
    // empty.
    final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
    final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
    final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
    final int _cursorIndexOfPrimaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryText");
    final int _cursorIndexOfSecondaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryText");
    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
    final int _cursorIndexOfCallToAction = CursorUtil.getColumnIndexOrThrow(_cursor, "callToAction");
    // moveToFirst is false for an empty result, which gives null.
    if (!_cursor.moveToFirst()) {
      return null;
    }
    // Arguments follow DailyMotivation's constructor order. String columns holding SQL NULL become
    // null instead of being read with getString.
    return new DailyMotivation(
        _cursor.isNull(_cursorIndexOfGuid) ? null : _cursor.getString(_cursorIndexOfGuid),
        _cursor.getInt(_cursorIndexOfType),
        _cursor.getInt(_cursorIndexOfDay),
        _cursor.getInt(_cursorIndexOfWeek),
        _cursor.isNull(_cursorIndexOfImageLink) ? null : _cursor.getString(_cursorIndexOfImageLink),
        _cursor.isNull(_cursorIndexOfPrimaryText) ? null : _cursor.getString(_cursorIndexOfPrimaryText),
        _cursor.isNull(_cursorIndexOfSecondaryText) ? null : _cursor.getString(_cursorIndexOfSecondaryText),
        _cursor.isNull(_cursorIndexOfLink) ? null : _cursor.getString(_cursorIndexOfLink),
        _cursor.isNull(_cursorIndexOfCallToAction) ? null : _cursor.getString(_cursorIndexOfCallToAction));
  }
}
