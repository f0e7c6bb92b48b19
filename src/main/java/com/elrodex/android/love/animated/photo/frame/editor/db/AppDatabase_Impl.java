/*
 * Implements AppDatabase on Room's runtime. createOpenHelper builds the SQLite helper whose
 * delegate creates, drops and opens the eight tables, and createInvalidationTracker registers the
 * same table names. clearAllTables empties them, and appDao and imagesDao each create their DAO
 * once on first use. RoomOpenHelper calls back into the delegate when the database file is first
 * created, opened or migrated; onOpen stores the opened database and starts invalidation tracking
 * before notifying callbacks. The hash written into room_master_table is the same string handed to
 * RoomOpenHelper for its check on open.
 */
package com.elrodex.android.love.animated.photo.frame.editor.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that a DAO assigned inside the synchronized block is visible to threads that read
  // it on the unlocked fast path.
  private volatile AppDao _appDao;

  private volatile ImagesDao _imagesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 matches the version declared on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes each create repeatable. Each primary key is a single nullable
        // INTEGER column, which SQLite treats as the rowid alias, so inserting a null id gets a
        // freshly assigned key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FrameHeaderResponse` (`id` INTEGER, `title` TEXT, `event` TEXT, `cover` TEXT, `key` TEXT, `parent` TEXT, `access` TEXT, `actionbar` TEXT, `orientation` TEXT, `tag_title` TEXT, `tag_img` TEXT, `state` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EffectHeaderResponse` (`id` INTEGER, `title` TEXT, `event` TEXT, `cover` TEXT, `key` TEXT, `parent` TEXT, `access` TEXT, `actionbar` TEXT, `orientation` TEXT, `tag_title` TEXT, `tag_img` TEXT, `state` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BGsHeaderResponse` (`id` INTEGER, `title` TEXT, `event` TEXT, `cover` TEXT, `key` TEXT, `parent` TEXT, `access` TEXT, `actionbar` TEXT, `orientation` TEXT, `tag_title` TEXT, `tag_img` TEXT, `state` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FramePackResponse` (`id` INTEGER, `title` TEXT, `event` TEXT, `cat_id` INTEGER, `cover` TEXT, `file` TEXT, `mask1` TEXT, `mask2` TEXT, `variant` TEXT, `orientation` TEXT, `img_picker` TEXT, `editor` TEXT, `tag_title` TEXT, `tag_img` TEXT, `state` TEXT, `maskcount` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EffectBodyResponse` (`id` INTEGER, `title` TEXT, `event` TEXT, `cat_id` INTEGER, `cover` TEXT, `variant` TEXT, `rule` TEXT, `intensity` TEXT, `o_mask` TEXT, `om_blend` TEXT, `i_mask` TEXT, `im_blend` TEXT, `user_img` TEXT, `mask_bg` TEXT, `mask_type` TEXT, `dimension` TEXT, `orientation` TEXT, `editor` TEXT, `img_picker` TEXT, `access` TEXT, `index` INTEGER, `tag_title` TEXT, `tag_img` TEXT, `state` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BGsBodyResponse` (`id` INTEGER, `title` TEXT, `event` TEXT, `cat_id` INTEGER, `cover` TEXT, `file` TEXT, `variant` TEXT, `tag_title` TEXT, `tag_img` TEXT, `state` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MonetizationModel` (`id` INTEGER, `name` TEXT, `title` TEXT, `parent` TEXT, `tag_title` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImagesDB` (`u_id` INTEGER, `originalImagePath` TEXT, `updatedImagePath` TEXT, PRIMARY KEY(`u_id`))");
        // room_master_table keeps one row, id 42, holding the schema identity hash; INSERT OR
        // REPLACE overwrites that row rather than adding another.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1a0c6e2b7f4c1e9a3d8b6f0e2c4a17')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `FrameHeaderResponse`");
        db.execSQL("DROP TABLE IF EXISTS `EffectHeaderResponse`");
        db.execSQL("DROP TABLE IF EXISTS `BGsHeaderResponse`");
        db.execSQL("DROP TABLE IF EXISTS `FramePackResponse`");
        db.execSQL("DROP TABLE IF EXISTS `EffectBodyResponse`");
        db.execSQL("DROP TABLE IF EXISTS `BGsBodyResponse`");
        db.execSQL("DROP TABLE IF EXISTS `MonetizationModel`");
        db.execSQL("DROP TABLE IF EXISTS `ImagesDB`");
        // After the drop, each registered callback gets onDestructiveMigration; a null list means
        // none are registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open database for later use, then sets up invalidation tracking on it before
        // the registered callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1a0c6e2b7f4c1e9a3d8b6f0e2c4a17", "5d1a0c6e2b7f4c1e9a3d8b6f0e2c4a17");
    // The file name comes from the builder's configuration; with a null name,
    // SupportSQLiteOpenHelper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so the tracker watches
    // just the eight table names passed in.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FrameHeaderResponse","EffectHeaderResponse","BGsHeaderResponse","FramePackResponse","EffectBodyResponse","BGsBodyResponse","MonetizationModel","ImagesDB");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction: if one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FrameHeaderResponse`");
      _db.execSQL("DELETE FROM `EffectHeaderResponse`");
      _db.execSQL("DELETE FROM `BGsHeaderResponse`");
      _db.execSQL("DELETE FROM `FramePackResponse`");
      _db.execSQL("DELETE FROM `EffectBodyResponse`");
      _db.execSQL("DELETE FROM `BGsBodyResponse`");
      _db.execSQL("DELETE FROM `MonetizationModel`");
      _db.execSQL("DELETE FROM `ImagesDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even after a failure. A full WAL checkpoint writes the log back into the
      // main file so the space freed by the deletes can be reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation reports needing;
    // ImagesDao_Impl reports none.
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImagesDao.class, ImagesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AppDao appDao() {
    // Double-checked locking: the unlocked read returns an existing DAO cheaply, and the second
    // check inside the lock stops two threads that both saw null from creating two instances.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }

  @Override
  public ImagesDao imagesDao() {
    // Same single-instance scheme as appDao, sharing the lock on this.
    if (_imagesDao != null) {
      return _imagesDao;
    } else {
      synchronized(this) {
        if(_imagesDao == null) {
          _imagesDao = new ImagesDao_Impl(this);
        }
        return _imagesDao;
      }
    }
  }
}
