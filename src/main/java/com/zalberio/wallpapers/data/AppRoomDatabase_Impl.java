package com.zalberio.wallpapers.data;

import androidx.room.f0;
import androidx.room.p0;
import androidx.room.z;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hands out one DAO per accessor, creates the five tables on first open and checks the live schema
 * against the column lists in g on each open. Accessor names do not follow the types returned, so
 * go by the return type.
 */
@SuppressWarnings("unchecked")

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * The DAO fields are volatile so the unlocked read at the top of each accessor sees a fully
   * built instance. They are only written inside synchronized(this).
   */
  private volatile MotivationDao postDao;

  private volatile WallpaperDao motivationDao;

  private volatile PostStore userDao;

  private volatile CommentDao commentDao;

  private volatile CollectionDao collectionDao;

  /**
   * Double-checked locking: once collectionDao is set, no lock is taken. The second null check
   * under the lock stops two threads that both saw null from building two CollectionDao_Impl
   * instances.
   */
  @Override
  public CollectionDao wallpaperDao() {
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
   * Same pattern as wallpaperDao, building CommentDaoImpl into commentDao.
   */
  @Override
  public CommentDao collectionDao() {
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
   * Same pattern, building MotivationDaoImpl into postDao.
   */
  @Override
  public MotivationDao commentDao() {
    if (postDao != null) {
      return postDao;
    } else {
      synchronized(this) {
        if(postDao == null) {
          postDao = new MotivationDaoImpl(this);
        }
        return postDao;
      }
    }
  }

  /**
   * Same pattern, building PostDaoImpl into motivationDao.
   */
  @Override
  public WallpaperDao dashboardDao() {
    if (motivationDao != null) {
      return motivationDao;
    } else {
      synchronized(this) {
        if(motivationDao == null) {
          motivationDao = new PostDaoImpl(this);
        }
        return motivationDao;
      }
    }
  }

  /**
   * Same pattern, building UserDao into userDao.
   */
  @Override
  public PostStore postDao() {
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
   * a() and checked in g.
   */
  @Override
  protected f0 e() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f0(this, _shadowTablesMap, _viewTables, "motivation","post","user","comment","collection");
  }

  /**
   * The callback below is set on a config made from _roomConfig, and _roomConfig.a creates the
   * helper from that config.
   */
  @Override
  protected c.r.a.h_2 f(z _roomConfig) {
    final p0 _openCallback = new p0(_roomConfig, new p0.a(2) {
      // Creates every table, and IF NOT EXISTS leaves an existing one as it is. Every column is
      // NOT NULL and each table is keyed by a TEXT guid, which is what g expects.
      @Override
      public void a(c.r.a.g_2 _db) {
        _db.r("CREATE TABLE IF NOT EXISTS `motivation` (`guid` TEXT NOT NULL, `type` INTEGER NOT NULL, `day` INTEGER NOT NULL, `week` INTEGER NOT NULL, `imageLink` TEXT NOT NULL, `primaryText` TEXT NOT NULL, `secondaryText` TEXT NOT NULL, `link` TEXT NOT NULL, `callToAction` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        _db.r("CREATE TABLE IF NOT EXISTS `post` (`guid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `userId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `type` TEXT NOT NULL, `category` TEXT NOT NULL, `status` TEXT NOT NULL, `totalViews` INTEGER NOT NULL, `totalDownloads` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `tags` TEXT NOT NULL, `comments` TEXT NOT NULL, `usersLiked` TEXT NOT NULL, `locked` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        _db.r("CREATE TABLE IF NOT EXISTS `user` (`guid` TEXT NOT NULL, `email` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT NOT NULL, `isEmailVerified` INTEGER NOT NULL, `creationTimestamp` INTEGER NOT NULL, `lastSignInTimestamp` INTEGER NOT NULL, `appFlavor` TEXT NOT NULL, `profilePhoto` TEXT NOT NULL, `coverPhoto` TEXT NOT NULL, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `badges` TEXT NOT NULL, `posts` TEXT NOT NULL, `likes` TEXT NOT NULL, `comments` TEXT NOT NULL, `followers` TEXT NOT NULL, `following` TEXT NOT NULL, `collections` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        _db.r("CREATE TABLE IF NOT EXISTS `comment` (`guid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `postId` TEXT NOT NULL, `userId` TEXT NOT NULL, `text` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        _db.r("CREATE TABLE IF NOT EXISTS `collection` (`guid` TEXT NOT NULL, `type` INTEGER NOT NULL, `userId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `posts` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE on a fixed id keeps room_master_table at a single row. This hash literal is
        // the same first string passed after the callback, so a change to one must be made to the
        // other.
        _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'edeacb409e346c79f625444240a3fd5a')");
      }

      // Drops all five tables, losing their rows, then calls b on each entry of h. When h is null,
      // nothing more runs.
      @Override
      public void b(c.r.a.g_2 _db) {
        _db.r("DROP TABLE IF EXISTS `motivation`");
        _db.r("DROP TABLE IF EXISTS `post`");
        _db.r("DROP TABLE IF EXISTS `user`");
        _db.r("DROP TABLE IF EXISTS `comment`");
        _db.r("DROP TABLE IF EXISTS `collection`");
        if (AppRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      // Calls a on each entry of h in list order, and does nothing when h is null.
      @Override
      protected void c(c.r.a.g_2 _db) {
        if (AppRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      // a_4 is set first, so t and the h entries all run after the opened database is stored.
      @Override
      public void d(c.r.a.g_2 _db) {
        AppRoomDatabase_Impl.this.a_4 = _db;
        AppRoomDatabase_Impl.this.t(_db);
        if (AppRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(c.r.a.g_2 _db) {
      }

      @Override
      public void f(c.r.a.g_2 _db) {
        androidx.room.x0.c_2.a(_db);
      }

      // Checks the tables in the order motivation, post, user, comment, collection. It returns
      // false at the first mismatch, with the expected and found definitions in the message, and
      // returns true only when all five match.
      @Override
      protected p0.b_2 g(c.r.a.g_2 _db) {
        // The capacity 9 matches the nine motivation columns, just as 17, 19, 6 and 7 match post,
        // user, comment and collection.
        final HashMap<String, androidx.room.x0.g_2.a> _columnsMotivation = new HashMap<String, androidx.room.x0.g_2.a>(9);
        // The fourth argument is 1 only for guid, the PRIMARY KEY column in a(), and 0 for every
        // other column.
        _columnsMotivation.put("guid", new androidx.room.x0.g_2.a("guid", "TEXT", true, 1, null, 1));
        _columnsMotivation.put("type", new androidx.room.x0.g_2.a("type", "INTEGER", true, 0, null, 1));
        _columnsMotivation.put("day", new androidx.room.x0.g_2.a("day", "INTEGER", true, 0, null, 1));
        _columnsMotivation.put("week", new androidx.room.x0.g_2.a("week", "INTEGER", true, 0, null, 1));
        _columnsMotivation.put("imageLink", new androidx.room.x0.g_2.a("imageLink", "TEXT", true, 0, null, 1));
        _columnsMotivation.put("primaryText", new androidx.room.x0.g_2.a("primaryText", "TEXT", true, 0, null, 1));
        _columnsMotivation.put("secondaryText", new androidx.room.x0.g_2.a("secondaryText", "TEXT", true, 0, null, 1));
        _columnsMotivation.put("link", new androidx.room.x0.g_2.a("link", "TEXT", true, 0, null, 1));
        _columnsMotivation.put("callToAction", new androidx.room.x0.g_2.a("callToAction", "TEXT", true, 0, null, 1));
        // No foreign keys or indices are expected for any table, so these sets stay empty.
        final HashSet<androidx.room.x0.g_2.b_2> _foreignKeysMotivation = new HashSet<androidx.room.x0.g_2.b_2>(0);
        final HashSet<androidx.room.x0.g_2.d_2> _indicesMotivation = new HashSet<androidx.room.x0.g_2.d_2>(0);
        final androidx.room.x0.g_2 _infoMotivation = new androidx.room.x0.g_2("motivation", _columnsMotivation, _foreignKeysMotivation, _indicesMotivation);
        final androidx.room.x0.g_2 _existingMotivation = androidx.room.x0.g_2.a(_db, "motivation");
        if (! _infoMotivation.equals(_existingMotivation)) {
          // The message names DashboardCard as the class behind the motivation table.
          return new p0.b_2(false, "motivation(com.zalberio.wallpapers.data.entity.DashboardCard).\n"
                  + " Expected:\n" + _infoMotivation + "\n"
                  + " Found:\n" + _existingMotivation);
        }
        final HashMap<String, androidx.room.x0.g_2.a> _columnsPost = new HashMap<String, androidx.room.x0.g_2.a>(17);
        _columnsPost.put("guid", new androidx.room.x0.g_2.a("guid", "TEXT", true, 1, null, 1));
        _columnsPost.put("timestamp", new androidx.room.x0.g_2.a("timestamp", "INTEGER", true, 0, null, 1));
        _columnsPost.put("userId", new androidx.room.x0.g_2.a("userId", "TEXT", true, 0, null, 1));
        _columnsPost.put("title", new androidx.room.x0.g_2.a("title", "TEXT", true, 0, null, 1));
        _columnsPost.put("description", new androidx.room.x0.g_2.a("description", "TEXT", true, 0, null, 1));
        _columnsPost.put("imageUrl", new androidx.room.x0.g_2.a("imageUrl", "TEXT", true, 0, null, 1));
        // In post, type is TEXT, while motivation and collection store type as INTEGER.
        _columnsPost.put("type", new androidx.room.x0.g_2.a("type", "TEXT", true, 0, null, 1));
        _columnsPost.put("category", new androidx.room.x0.g_2.a("category", "TEXT", true, 0, null, 1));
        _columnsPost.put("status", new androidx.room.x0.g_2.a("status", "TEXT", true, 0, null, 1));
        _columnsPost.put("totalViews", new androidx.room.x0.g_2.a("totalViews", "INTEGER", true, 0, null, 1));
        _columnsPost.put("totalDownloads", new androidx.room.x0.g_2.a("totalDownloads", "INTEGER", true, 0, null, 1));
        _columnsPost.put("premium", new androidx.room.x0.g_2.a("premium", "INTEGER", true, 0, null, 1));
        _columnsPost.put("tags", new androidx.room.x0.g_2.a("tags", "TEXT", true, 0, null, 1));
        _columnsPost.put("comments", new androidx.room.x0.g_2.a("comments", "TEXT", true, 0, null, 1));
        _columnsPost.put("usersLiked", new androidx.room.x0.g_2.a("usersLiked", "TEXT", true, 0, null, 1));
        _columnsPost.put("locked", new androidx.room.x0.g_2.a("locked", "INTEGER", true, 0, null, 1));
        _columnsPost.put("favorite", new androidx.room.x0.g_2.a("favorite", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.x0.g_2.b_2> _foreignKeysPost = new HashSet<androidx.room.x0.g_2.b_2>(0);
        final HashSet<androidx.room.x0.g_2.d_2> _indicesPost = new HashSet<androidx.room.x0.g_2.d_2>(0);
        final androidx.room.x0.g_2 _infoPost = new androidx.room.x0.g_2("post", _columnsPost, _foreignKeysPost, _indicesPost);
        final androidx.room.x0.g_2 _existingPost = androidx.room.x0.g_2.a(_db, "post");
        if (! _infoPost.equals(_existingPost)) {
          return new p0.b_2(false, "post(com.zalberio.wallpapers.data.entity.PostEntity).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
        final HashMap<String, androidx.room.x0.g_2.a> _columnsUser = new HashMap<String, androidx.room.x0.g_2.a>(19);
        _columnsUser.put("guid", new androidx.room.x0.g_2.a("guid", "TEXT", true, 1, null, 1));
        _columnsUser.put("email", new androidx.room.x0.g_2.a("email", "TEXT", true, 0, null, 1));
        _columnsUser.put("username", new androidx.room.x0.g_2.a("username", "TEXT", true, 0, null, 1));
        _columnsUser.put("displayName", new androidx.room.x0.g_2.a("displayName", "TEXT", true, 0, null, 1));
        _columnsUser.put("isEmailVerified", new androidx.room.x0.g_2.a("isEmailVerified", "INTEGER", true, 0, null, 1));
        _columnsUser.put("creationTimestamp", new androidx.room.x0.g_2.a("creationTimestamp", "INTEGER", true, 0, null, 1));
        _columnsUser.put("lastSignInTimestamp", new androidx.room.x0.g_2.a("lastSignInTimestamp", "INTEGER", true, 0, null, 1));
        _columnsUser.put("appFlavor", new androidx.room.x0.g_2.a("appFlavor", "TEXT", true, 0, null, 1));
        _columnsUser.put("profilePhoto", new androidx.room.x0.g_2.a("profilePhoto", "TEXT", true, 0, null, 1));
        _columnsUser.put("coverPhoto", new androidx.room.x0.g_2.a("coverPhoto", "TEXT", true, 0, null, 1));
        _columnsUser.put("description", new androidx.room.x0.g_2.a("description", "TEXT", true, 0, null, 1));
        _columnsUser.put("status", new androidx.room.x0.g_2.a("status", "TEXT", true, 0, null, 1));
        _columnsUser.put("badges", new androidx.room.x0.g_2.a("badges", "TEXT", true, 0, null, 1));
        _columnsUser.put("posts", new androidx.room.x0.g_2.a("posts", "TEXT", true, 0, null, 1));
        _columnsUser.put("likes", new androidx.room.x0.g_2.a("likes", "TEXT", true, 0, null, 1));
        _columnsUser.put("comments", new androidx.room.x0.g_2.a("comments", "TEXT", true, 0, null, 1));
        _columnsUser.put("followers", new androidx.room.x0.g_2.a("followers", "TEXT", true, 0, null, 1));
        _columnsUser.put("following", new androidx.room.x0.g_2.a("following", "TEXT", true, 0, null, 1));
        _columnsUser.put("collections", new androidx.room.x0.g_2.a("collections", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.x0.g_2.b_2> _foreignKeysUser = new HashSet<androidx.room.x0.g_2.b_2>(0);
        final HashSet<androidx.room.x0.g_2.d_2> _indicesUser = new HashSet<androidx.room.x0.g_2.d_2>(0);
        final androidx.room.x0.g_2 _infoUser = new androidx.room.x0.g_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final androidx.room.x0.g_2 _existingUser = androidx.room.x0.g_2.a(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new p0.b_2(false, "user(com.zalberio.wallpapers.data.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, androidx.room.x0.g_2.a> _columnsComment = new HashMap<String, androidx.room.x0.g_2.a>(6);
        _columnsComment.put("guid", new androidx.room.x0.g_2.a("guid", "TEXT", true, 1, null, 1));
        _columnsComment.put("timestamp", new androidx.room.x0.g_2.a("timestamp", "INTEGER", true, 0, null, 1));
        _columnsComment.put("postId", new androidx.room.x0.g_2.a("postId", "TEXT", true, 0, null, 1));
        _columnsComment.put("userId", new androidx.room.x0.g_2.a("userId", "TEXT", true, 0, null, 1));
        _columnsComment.put("text", new androidx.room.x0.g_2.a("text", "TEXT", true, 0, null, 1));
        _columnsComment.put("status", new androidx.room.x0.g_2.a("status", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.x0.g_2.b_2> _foreignKeysComment = new HashSet<androidx.room.x0.g_2.b_2>(0);
        final HashSet<androidx.room.x0.g_2.d_2> _indicesComment = new HashSet<androidx.room.x0.g_2.d_2>(0);
        final androidx.room.x0.g_2 _infoComment = new androidx.room.x0.g_2("comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final androidx.room.x0.g_2 _existingComment = androidx.room.x0.g_2.a(_db, "comment");
        if (! _infoComment.equals(_existingComment)) {
          return new p0.b_2(false, "comment(com.zalberio.wallpapers.data.entity.CommentEntity).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        final HashMap<String, androidx.room.x0.g_2.a> _columnsCollection = new HashMap<String, androidx.room.x0.g_2.a>(7);
        _columnsCollection.put("guid", new androidx.room.x0.g_2.a("guid", "TEXT", true, 1, null, 1));
        _columnsCollection.put("type", new androidx.room.x0.g_2.a("type", "INTEGER", true, 0, null, 1));
        _columnsCollection.put("userId", new androidx.room.x0.g_2.a("userId", "TEXT", true, 0, null, 1));
        _columnsCollection.put("timestamp", new androidx.room.x0.g_2.a("timestamp", "INTEGER", true, 0, null, 1));
        _columnsCollection.put("title", new androidx.room.x0.g_2.a("title", "TEXT", true, 0, null, 1));
        _columnsCollection.put("imageUrl", new androidx.room.x0.g_2.a("imageUrl", "TEXT", true, 0, null, 1));
        _columnsCollection.put("posts", new androidx.room.x0.g_2.a("posts", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.x0.g_2.b_2> _foreignKeysCollection = new HashSet<androidx.room.x0.g_2.b_2>(0);
        final HashSet<androidx.room.x0.g_2.d_2> _indicesCollection = new HashSet<androidx.room.x0.g_2.d_2>(0);
        final androidx.room.x0.g_2 _infoCollection = new androidx.room.x0.g_2("collection", _columnsCollection, _foreignKeysCollection, _indicesCollection);
        final androidx.room.x0.g_2 _existingCollection = androidx.room.x0.g_2.a(_db, "collection");
        if (! _infoCollection.equals(_existingCollection)) {
          return new p0.b_2(false, "collection(com.zalberio.wallpapers.data.entity.CollectionEntity).\n"
                  + " Expected:\n" + _infoCollection + "\n"
                  + " Found:\n" + _existingCollection);
        }
        return new p0.b_2(true, null);
      }
    }, "edeacb409e346c79f625444240a3fd5a", "b2a8a754e9e6dab03c18d9d3cc96aa1c");
    final c.r.a.h_2.b_2 _sqliteConfig = c.r.a.h_2.b_2.a(_roomConfig.b)
        .c(_roomConfig.c)
        .b(_openCallback)
        .a();
    final c.r.a.h_2 _helper = _roomConfig.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * No automatic migrations: the spec map is not read and an empty list is returned.
   */
  @Override
  public List<androidx.room.w0.b_2> h(
      Map<Class<? extends androidx.room.w0.a>, androidx.room.w0.a> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * No auto-migration spec classes are declared, and a new empty set is returned on every call.
   */
  @Override
  public Set<Class<? extends androidx.room.w0.a>> m() {
    final HashSet<Class<? extends androidx.room.w0.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.w0.a>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Pairs each DAO interface with the class its accessor builds, for example WallpaperDao with
   * PostDaoImpl and PostStore with UserDao. Keep these pairs in step with the accessors.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> n() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MotivationDao.class, MotivationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WallpaperDao.class, PostDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PostStore.class, UserDao.getRequiredConverters());
    _typeConvertersMap.put(CommentDao.class, CommentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
