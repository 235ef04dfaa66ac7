/*
 * Supplies Room with the open helper, the invalidation tracker and the DAO for a database holding
 * a single Book table. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops,
 * validates and opens that table. onOpen stores the SQLite handle and starts invalidation tracking
 * before user callbacks run. userDao lazily creates one BookDao_Impl for the whole database. The
 * column list appears twice, in the CREATE statement and in onValidateSchema, and the two must
 * stay identical, as must the identity hash in both places.
 */
package com.library.ebel.roomdb;

import androidx.annotation.NonNull;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room 2.4.2 generates for AppDatabase (room-compiler does not run in
 * this build). The table is the one the given BookDao_Impl queries: `Book`, with BookData's
 * fields flattened into columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that the unlocked first check in userDao sees a fully built DAO published by
  // another thread.
  private volatile BookDao _bookDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version argument must move with any schema change, together with the identity
    // hash passed as the first string at the end.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns and nullability must match onValidateSchema exactly. Besides uid, which
        // AUTOINCREMENT assigns, is_audio is the only NOT NULL column, so inserts always need an
        // int there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Book` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` TEXT, `title` TEXT, `author` TEXT, `title_image` TEXT, `category` TEXT, `publisher` TEXT, `buy_type` TEXT, `from_date` TEXT, `to_date` TEXT, `imageName` TEXT, `pdf` TEXT, `iv_key` TEXT, `is_audio` INTEGER NOT NULL, `audio_file` TEXT, `audio_iv` TEXT, `audio_url` TEXT, `chapter_details` TEXT, `tableOfContent` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that RoomOpenHelper compares on open with the one passed to
        // its constructor; the two literals must be the same string, or the open fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a7c27bc16f4e307cd63a2f7ee530207')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only Book is dropped here. On a destructive migration Room then calls createAllTables,
        // which recreates it and rewrites room_master_table through INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `Book`");
        // mCallbacks may be null when no callbacks were registered; otherwise each one is told the
        // data was destroyed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle must be stored before internalInitInvalidationTracker sets up tracking on it;
        // user callbacks run last, once the database is ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room calls this before any migration step; it drops Room's full-text sync triggers ahead
        // of schema changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of Book, with 19 columns, the count given as the map's initial capacity.
        // TableInfo.Column takes name, type, notNull and primary-key position, so uid is the only
        // key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(19);
        _columnsBook.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("book_id", new TableInfo.Column("book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("title_image", new TableInfo.Column("title_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("buy_type", new TableInfo.Column("buy_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("from_date", new TableInfo.Column("from_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("to_date", new TableInfo.Column("to_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("pdf", new TableInfo.Column("pdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("iv_key", new TableInfo.Column("iv_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("is_audio", new TableInfo.Column("is_audio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("audio_file", new TableInfo.Column("audio_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("audio_iv", new TableInfo.Column("audio_iv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("chapter_details", new TableInfo.Column("chapter_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("tableOfContent", new TableInfo.Column("tableOfContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBook = new TableInfo("Book", _columnsBook, _foreignKeysBook, _indicesBook);
        // Reads the live table from SQLite. equals compares columns, foreign keys and indices, so
        // any drift from the CREATE statement fails validation.
        final TableInfo _existingBook = TableInfo.read(_db, "Book");
        if (! _infoBook.equals(_existingBook)) {
          // A failed result carries the expected and found layouts; RoomOpenHelper then throws
          // IllegalStateException with this text, and the open is aborted.
          return new RoomOpenHelper.ValidationResult(false, "Book(com.library.ebel.roomdb.Book).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3a7c27bc16f4e307cd63a2f7ee530207", "fa3482c72365ed529fc0d4f987c3fb75");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder makes the real helper; the database file is opened on first
    // read or write access, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Book is the only observed table, with no shadow tables or views, so invalidation notices
    // name only Book.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Book");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a Room transaction, so observers are notified once the transaction
      // ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Book`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending pages into the main file;
      // the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * BookDao_Impl makes its own converter instances, so it needs none provided (the given
   * BookDao_Impl has no getRequiredConverters(); this is the empty list it would return).
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both this and getAutoMigrations return empty collections, so Room applies no auto-migrations
    // to this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public BookDao userDao() {
    // Double-checked locking: the fast path returns the cached DAO without taking the lock, and
    // the second check inside the lock stops two threads from each building one.
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }
}
