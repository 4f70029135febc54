/*
 * Implements AppRoomDatabase over five tables: motivation, post, user, comment and collection.
 * createOpenHelper builds a RoomOpenHelper delegate and hands it, as the callback, to the SQLite
 * helper made by the config's factory. Through that delegate, opening a database creates missing
 * tables, compares each table's live columns with fixed expectations, stores the connection in
 * mDatabase and starts invalidation tracking. The five table names must stay the same in
 * createInvalidationTracker, clearAllTables, createAllTables, dropAllTables and onValidateSchema.
 * No auto-migrations or auto-migration specs are declared.
 */
package com.zalberio.wallpapers.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hands out one DAO per accessor, creates the five tables on first open and checks the live schema
 * against the column lists in onValidateSchema on each open.
 */
@SuppressWarnings("unchecked")

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Each DAO field starts null and is set at most once by its accessor. volatile lets a thread
   * that reads the field without the lock see a DAO that was fully built under the lock.
   */
  private volatile MotivationDao motivationDao;

  /**
   * Holds a PostDaoImpl, set by wallpaperDao().
   */
  private volatile WallpaperDao wallpaperDao;

  /**
   * Typed as UserStore but holds the UserDao instance that userDao() builds.
   */
  private volatile UserStore userDao;

  private volatile CommentDao commentDao;

  private volatile CollectionDao collectionDao;

  /**
   * Double-checked locking: the unlocked read returns an existing DAO without synchronizing. The
   * second null check inside synchronized(this) stops two threads that both saw null from each
   * building a CollectionDao_Impl. Every accessor locks on this same instance.
   */
  @Override
  public CollectionDao collectionDao() {
    if (collectionDao != null) {
      return collectionDao;
    } else {
      synchronized(this) {
        if(collectionDao == null) {
          collectionDao = new CollectionDao_Impl(this);
        }
        return collectionDao;
      }
    }
  }

  /**
   * Same pattern as collectionDao, building CommentDaoImpl into commentDao.
   */
  @Override
  public CommentDao commentDao() {
    if (commentDao != null) {
      return commentDao;
    } else {
      synchronized(this) {
        if(commentDao == null) {
          commentDao = new CommentDaoImpl(this);
        }
        return commentDao;
      }
    }
  }

  /**
   * Same pattern, building MotivationDaoImpl into motivationDao.
   */
  @Override
  public MotivationDao motivationDao() {
    if (motivationDao != null) {
      return motivationDao;
    } else {
      synchronized(this) {
        if(motivationDao == null) {
          motivationDao = new MotivationDaoImpl(this);
        }
        return motivationDao;
      }
    }
  }

  /**
   * Same pattern, building PostDaoImpl into wallpaperDao.
   */
  @Override
  public WallpaperDao wallpaperDao() {
    if (wallpaperDao != null) {
      return wallpaperDao;
    } else {
      synchronized(this) {
        if(wallpaperDao == null) {
          wallpaperDao = new PostDaoImpl(this);
        }
        return wallpaperDao;
      }
    }
  }

  /**
   * Same pattern, building a UserDao over this database and returning it as UserStore.
   */
  @Override
  public UserStore userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDao(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Names the five tables, with no shadow tables and no views. These are the same names created in
   * createAllTables and checked in onValidateSchema.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A write to one of these names notifies observers registered for that table. A table added to
    // createAllTables but not listed here would change without any observer hearing of it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "motivation","post","user","comment","collection");
  }

  /**
   * Empties the five tables in one transaction but keeps their definitions. assertNotMainThread
   * makes a call from the main thread fail before anything is deleted.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back,
      // so either all five tables are emptied or none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `motivation`");
      _db.execSQL("DELETE FROM `post`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `comment`");
      _db.execSQL("DELETE FROM `collection`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended. In WAL mode it copies the committed
      // deletions into the main database file before VACUUM runs. Only the side effect is wanted,
      // so the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // When clearAllTables runs inside an outer transaction, endTransaction ends only the inner
      // level and inTransaction stays true. VACUUM cannot run inside a transaction, so in that
      // case it is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The callback below is set on a config made from _roomConfig, and
   * _roomConfig.sqliteOpenHelperFactory creates the helper from that config.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _roomConfig) {
    // The 2 given to the delegate is the schema version. The first hash string after the delegate
    // is the same text that createAllTables writes into room_master_table, and RoomOpenHelper
    // compares the stored value with these strings when it opens the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_roomConfig, new RoomOpenHelper.Delegate(2) {
      // Creates every table, and IF NOT EXISTS leaves an existing one as it is. Every column is
      // NOT NULL and each table is keyed by a TEXT guid, which is what onValidateSchema expects.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `motivation` (`guid` TEXT NOT NULL, `type` INTEGER NOT NULL, `day` INTEGER NOT NULL, `week` INTEGER NOT NULL, `imageLink` TEXT NOT NULL, `primaryText` TEXT NOT NULL, `secondaryText` TEXT NOT NULL, `link` TEXT NOT NULL, `callToAction` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post` (`guid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `userId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `type` TEXT NOT NULL, `category` TEXT NOT NULL, `status` TEXT NOT NULL, `totalViews` INTEGER NOT NULL, `totalDownloads` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `tags` TEXT NOT NULL, `comments` TEXT NOT NULL, `usersLiked` TEXT NOT NULL, `locked` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`guid` TEXT NOT NULL, `email` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT NOT NULL, `isEmailVerified` INTEGER NOT NULL, `creationTimestamp` INTEGER NOT NULL, `lastSignInTimestamp` INTEGER NOT NULL, `appFlavor` TEXT NOT NULL, `profilePhoto` TEXT NOT NULL, `coverPhoto` TEXT NOT NULL, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `badges` TEXT NOT NULL, `posts` TEXT NOT NULL, `likes` TEXT NOT NULL, `comments` TEXT NOT NULL, `followers` TEXT NOT NULL, `following` TEXT NOT NULL, `collections` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`guid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `postId` TEXT NOT NULL, `userId` TEXT NOT NULL, `text` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collection` (`guid` TEXT NOT NULL, `type` INTEGER NOT NULL, `userId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `posts` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        // room_master_table holds a single row at id 42. INSERT OR REPLACE rewrites that row
        // rather than adding a second one when creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'edeacb409e346c79f625444240a3fd5a')");
      }

      // Drops all five tables, losing their rows, then calls onDestructiveMigration on each entry
      // of mCallbacks. When mCallbacks is null, nothing more runs.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `motivation`");
        _db.execSQL("DROP TABLE IF EXISTS `post`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `comment`");
        _db.execSQL("DROP TABLE IF EXISTS `collection`");
        if (AppRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Calls onCreate on each entry of mCallbacks in list order, and does nothing when it is null.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AppRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set first, so internalInitInvalidationTracker and the mCallbacks entries all
      // run after the opened database is stored.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AppRoomDatabase_Impl.this.mDatabase = _db;
        AppRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Drops any FTS content sync triggers before a migration runs. None of the five tables here
      // is created as an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the tables in the order motivation, post, user, comment, collection and returns at
      // the first mismatch. The message therefore names only that table, with its expected and
      // found TableInfo. A valid result needs all five tables to match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column here gives the name, declared type, NOT NULL flag, primary key position and
        // default value. The initial capacity of 9 matches the nine columns in the motivation
        // CREATE TABLE, and the map must list exactly those columns.
        final HashMap<String, TableInfo.Column> _columnsMotivation = new HashMap<String, TableInfo.Column>(9);
        // The fourth argument is 1 only for guid, the PRIMARY KEY column in createAllTables, and 0
        // for every other column.
        _columnsMotivation.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, 1));
        _columnsMotivation.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsMotivation.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
        _columnsMotivation.put("week", new TableInfo.Column("week", "INTEGER", true, 0, null, 1));
        _columnsMotivation.put("imageLink", new TableInfo.Column("imageLink", "TEXT", true, 0, null, 1));
        _columnsMotivation.put("primaryText", new TableInfo.Column("primaryText", "TEXT", true, 0, null, 1));
        _columnsMotivation.put("secondaryText", new TableInfo.Column("secondaryText", "TEXT", true, 0, null, 1));
        _columnsMotivation.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
        _columnsMotivation.put("callToAction", new TableInfo.Column("callToAction", "TEXT", true, 0, null, 1));
        // Empty sets: the CREATE TABLE statements declare no foreign keys and no indices, so the
        // comparison expects none on disk.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMotivation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMotivation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMotivation = new TableInfo("motivation", _columnsMotivation, _foreignKeysMotivation, _indicesMotivation);
        // TableInfo.read takes the live table's columns, keys and indices from the database.
        // equals then fails on a changed type, nullability or key position, or on any added or
        // dropped column.
        final TableInfo _existingMotivation = TableInfo.read(_db, "motivation");
        // A false result carries this text, and RoomOpenHelper fails the open with it instead of
        // running against a mismatched table.
        if (! _infoMotivation.equals(_existingMotivation)) {
          return new RoomOpenHelper.ValidationResult(false, "motivation(com.zalberio.wallpapers.data.entity.DashboardCard).\n"
                  + " Expected:\n" + _infoMotivation + "\n"
                  + " Found:\n" + _existingMotivation);
        }
        // The post table expects 17 columns. Its type column is TEXT here, while motivation and
        // collection declare type as INTEGER, so a mismatch in either direction fails validation.
        final HashMap<String, TableInfo.Column> _columnsPost = new HashMap<String, TableInfo.Column>(17);
        _columnsPost.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, 1));
        _columnsPost.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsPost.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsPost.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsPost.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsPost.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsPost.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsPost.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsPost.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsPost.put("totalViews", new TableInfo.Column("totalViews", "INTEGER", true, 0, null, 1));
        _columnsPost.put("totalDownloads", new TableInfo.Column("totalDownloads", "INTEGER", true, 0, null, 1));
        _columnsPost.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, 1));
        _columnsPost.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsPost.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, 1));
        _columnsPost.put("usersLiked", new TableInfo.Column("usersLiked", "TEXT", true, 0, null, 1));
        _columnsPost.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, 1));
        _columnsPost.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPost = new TableInfo("post", _columnsPost, _foreignKeysPost, _indicesPost);
        final TableInfo _existingPost = TableInfo.read(_db, "post");
        if (! _infoPost.equals(_existingPost)) {
          return new RoomOpenHelper.ValidationResult(false, "post(com.zalberio.wallpapers.data.entity.PostEntity).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
        // The user table expects 19 columns, all NOT NULL. Only isEmailVerified and the two
        // timestamps are INTEGER, and every other column is TEXT.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(19);
        _columnsUser.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsUser.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsUser.put("isEmailVerified", new TableInfo.Column("isEmailVerified", "INTEGER", true, 0, null, 1));
        _columnsUser.put("creationTimestamp", new TableInfo.Column("creationTimestamp", "INTEGER", true, 0, null, 1));
        _columnsUser.put("lastSignInTimestamp", new TableInfo.Column("lastSignInTimestamp", "INTEGER", true, 0, null, 1));
        _columnsUser.put("appFlavor", new TableInfo.Column("appFlavor", "TEXT", true, 0, null, 1));
        _columnsUser.put("profilePhoto", new TableInfo.Column("profilePhoto", "TEXT", true, 0, null, 1));
        _columnsUser.put("coverPhoto", new TableInfo.Column("coverPhoto", "TEXT", true, 0, null, 1));
        _columnsUser.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsUser.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsUser.put("badges", new TableInfo.Column("badges", "TEXT", true, 0, null, 1));
        _columnsUser.put("posts", new TableInfo.Column("posts", "TEXT", true, 0, null, 1));
        _columnsUser.put("likes", new TableInfo.Column("likes", "TEXT", true, 0, null, 1));
        _columnsUser.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, 1));
        _columnsUser.put("followers", new TableInfo.Column("followers", "TEXT", true, 0, null, 1));
        _columnsUser.put("following", new TableInfo.Column("following", "TEXT", true, 0, null, 1));
        _columnsUser.put("collections", new TableInfo.Column("collections", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.zalberio.wallpapers.data.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // The comment table expects 6 columns. postId and userId are plain TEXT, with no foreign
        // key to post or user.
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(6);
        _columnsComment.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, 1));
        _columnsComment.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsComment.put("postId", new TableInfo.Column("postId", "TEXT", true, 0, null, 1));
        _columnsComment.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsComment.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsComment.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComment = new TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(_db, "comment");
        if (! _infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "comment(com.zalberio.wallpapers.data.entity.CommentEntity).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        // The collection table expects 7 columns. Its posts column holds the TEXT that
        // CollectionDao_Impl writes through StringListConverter.
        final HashMap<String, TableInfo.Column> _columnsCollection = new HashMap<String, TableInfo.Column>(7);
        _columnsCollection.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, 1));
        _columnsCollection.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsCollection.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsCollection.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsCollection.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCollection.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsCollection.put("posts", new TableInfo.Column("posts", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollection = new TableInfo("collection", _columnsCollection, _foreignKeysCollection, _indicesCollection);
        final TableInfo _existingCollection = TableInfo.read(_db, "collection");
        if (! _infoCollection.equals(_existingCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "collection(com.zalberio.wallpapers.data.entity.CollectionEntity).\n"
                  + " Expected:\n" + _infoCollection + "\n"
                  + " Found:\n" + _existingCollection);
        }
        // Reached only after all five tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "edeacb409e346c79f625444240a3fd5a", "b2a8a754e9e6dab03c18d9d3cc96aa1c");
    // The helper takes the database file name from the Room config and the RoomOpenHelper as its
    // callback, so creation, opening and migration all go through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_roomConfig.context)
        .name(_roomConfig.name)
        .callback(_openCallback)
        .build();
    // The factory in the config chooses which SQLite implementation opens the file; this method
    // only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = _roomConfig.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list: no automatic migration is declared for any version step.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, matching the empty auto-migration list, so no AutoMigrationSpec has to be supplied
    // when the database is built.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Pairs each DAO interface with the class its accessor builds, for example WallpaperDao with
   * PostDaoImpl and UserStore with UserDao. Keep these pairs in step with the accessors.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each value is the converter list reported by the class that builds that DAO.
    // CollectionDao_Impl reports an empty list and creates its own StringListConverter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MotivationDao.class, MotivationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WallpaperDao.class, PostDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserStore.class, UserDao.getRequiredConverters());
    _typeConvertersMap.put(CommentDao.class, CommentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
