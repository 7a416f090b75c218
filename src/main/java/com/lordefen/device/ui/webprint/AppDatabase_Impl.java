/*
 * Implements the Room database with one table, WebIconModel, at schema version 66.
 * createOpenHelper builds the SQLite helper whose callback creates or drops the table, checks the
 * identity hash kept in room_master_table and validates the live table against the expected
 * columns. It then records the opened connection. The invalidation tracker watches the same table
 * so observers learn of changes, and the DAO is created lazily once per database instance.
 */
package com.lordefen.device.ui.webprint;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so threads that skip the lock see a fully built DAO.
  private volatile WebIconDao _webIconDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to the delegate is the schema version; the two hash strings after it are
    // what RoomOpenHelper compares with the hash stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(66) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WebIconModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imgUrl` TEXT, `imgUrlLocal` INTEGER NOT NULL, `message` TEXT, `url` TEXT, `isAdd` INTEGER NOT NULL, `hasImg` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed row id together with INSERT OR REPLACE keeps exactly one hash row for later
        // opens to check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cfe125a655e7de3b43a2d01ccfe7c18')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After dropping the table, each registered callback gets onDestructiveMigration so it can
        // react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `WebIconModel`");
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
        // The connection is stored and the tracker set up before user callbacks run, so those
        // callbacks can already query the database.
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
        // Full-text sync triggers are removed before migrating; this schema has no shadow tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWebIconModel = new HashMap<String, TableInfo.Column>(7);
        // Each column lists name, SQL type, not-null flag, primary key position (1 for id, 0
        // otherwise) and default value.
        _columnsWebIconModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebIconModel.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebIconModel.put("imgUrlLocal", new TableInfo.Column("imgUrlLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebIconModel.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebIconModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebIconModel.put("isAdd", new TableInfo.Column("isAdd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebIconModel.put("hasImg", new TableInfo.Column("hasImg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebIconModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebIconModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebIconModel = new TableInfo("WebIconModel", _columnsWebIconModel, _foreignKeysWebIconModel, _indicesWebIconModel);
        final TableInfo _existingWebIconModel = TableInfo.read(_db, "WebIconModel");
        // Any difference from the table read from disk in columns, foreign keys or indices fails
        // validation, and the message shows both shapes.
        if (! _infoWebIconModel.equals(_existingWebIconModel)) {
          return new RoomOpenHelper.ValidationResult(false, "WebIconModel(com.lordefen.device.ui.webprint.WebIconDo).\n"
                  + " Expected:\n" + _infoWebIconModel + "\n"
                  + " Found:\n" + _existingWebIconModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7cfe125a655e7de3b43a2d01ccfe7c18", "d05ea4b97f578cfdbe996489525e654c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, only WebIconModel is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WebIconModel");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; the delete itself runs inside a transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WebIconModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs. VACUUM then reclaims space, but
      // only when no outer transaction is open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WebIconDao webIconDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check stops two threads from each creating one.
    if (_webIconDao != null) {
      return _webIconDao;
    } else {
      synchronized(this) {
        if(_webIconDao == null) {
          _webIconDao = new WebIconDao_Impl(this);
        }
        return _webIconDao;
      }
    }
  }
}
