/*
 * Writes lists of CommentEntity rows to the comment table through Room. The insertion adapter
 * holds the SQL and maps each entity's six fields onto its placeholders, and insertComments runs a
 * whole list inside one transaction.
 */
package com.zalberio.wallpapers.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalberio.wallpapers.data.remote.CommentEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")

public final class CommentDaoImpl implements CommentDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CommentEntity> insertionAdapter;

  public CommentDaoImpl(RoomDatabase database) {
    this.database = database;
    // EntityInsertionAdapter reuses one compiled statement, calling bind for each entity before
    // executing it.
    this.insertionAdapter = new EntityInsertionAdapter<CommentEntity>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
        // row is written.
        return "INSERT OR REPLACE INTO `comment` (`guid`,`timestamp`,`postId`,`userId`,`text`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity entity) {
        // Placeholders are 1-based in the query's column order; null strings go through bindNull
        // rather than bindString.
        if (entity.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getGuid());
        }
        // The timestamp is a primitive and is always bound as a long.
        stmt.bindLong(2, entity.getTimestamp());
        if (entity.getPostId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getPostId());
        }
        if (entity.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getUserId());
        }
        if (entity.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getText());
        }
        if (entity.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getStatus());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertComments(List<CommentEntity> items) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All rows commit together. If an insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls every row back.
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
