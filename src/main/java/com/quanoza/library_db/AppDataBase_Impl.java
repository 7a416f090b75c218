/*
 * Concrete Room database for the single EarlyMaterialBean table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, validates and opens schema version 1, which is
 * identified by a stored identity hash. createInvalidationTracker watches that one table for
 * change notifications. clearAllTables empties the table, and earlyMaterialDao lazily builds one
 * DAO that all callers share. Room calls the two factory methods when the database is set up, so
 * the helper and tracker exist before any DAO query runs.
 */
package com.quanoza.library_db;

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

import com.quanoza.library_db.dao.EarlyMaterialDao;
import com.quanoza.library_db.dao.EarlyMaterialDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so the unlocked null check in earlyMaterialDao only ever sees a DAO that another
  // thread has fully assigned.
  private volatile EarlyMaterialDao _earlyMaterialDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version. The two strings that follow the delegate are the
    // identity hash and the legacy hash, and RoomOpenHelper compares them with the hash stored in
    // room_master_table. A stored hash that matches neither makes Room refuse to open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns and NOT NULL flags here must agree exactly with onValidateSchema, or an
        // existing file fails validation. Only id and the two counters are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EarlyMaterialBean` (`id` TEXT NOT NULL, `label` TEXT, `imageUrl` TEXT, `resourceCount` INTEGER NOT NULL, `star` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE lets creation after a destructive drop overwrite the earlier hash row
        // instead of failing on the duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2c95f2b56a1f1ef943937d85bdab591')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during destructive migration. It drops the data table and then notifies every
        // registered callback, while room_master_table is left for createAllTables to rewrite.
        _db.execSQL("DROP TABLE IF EXISTS `EarlyMaterialBean`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Called after createAllTables when the file is first created, so registered callbacks see
        // the tables already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle first, so the tracker setup and the callbacks that follow work against
        // this open database.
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
        // Clears any full-text-search sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table description and compares it with what SQLite reports. Any
        // difference in a column's type, NOT NULL flag or primary-key position, or in the foreign
        // keys or indices, fails with both descriptions in the message.
        final HashMap<String, TableInfo.Column> _columnsEarlyMaterialBean = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, type, not-null, primary-key position (1 for id, 0 for every
        // other column), default value and origin.
        _columnsEarlyMaterialBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarlyMaterialBean.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarlyMaterialBean.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarlyMaterialBean.put("resourceCount", new TableInfo.Column("resourceCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarlyMaterialBean.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEarlyMaterialBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEarlyMaterialBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEarlyMaterialBean = new TableInfo("EarlyMaterialBean", _columnsEarlyMaterialBean, _foreignKeysEarlyMaterialBean, _indicesEarlyMaterialBean);
        final TableInfo _existingEarlyMaterialBean = TableInfo.read(_db, "EarlyMaterialBean");
        if (! _infoEarlyMaterialBean.equals(_existingEarlyMaterialBean)) {
          return new RoomOpenHelper.ValidationResult(false, "EarlyMaterialBean(com.quanoza.library_db.entity.EarlyMaterialBean).\n"
                  + " Expected:\n" + _infoEarlyMaterialBean + "\n"
                  + " Found:\n" + _existingEarlyMaterialBean);
        }
        // Success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f2c95f2b56a1f1ef943937d85bdab591", "915fdd8e180ae63c434af9ce415c8f9b");
    // Passes the file name given to Room and the callback above to the configured helper factory,
    // which builds the SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only EarlyMaterialBean
    // is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EarlyMaterialBean");
  }

  @Override
  public void clearAllTables() {
    // Rejects a main-thread call unless main-thread queries were allowed when the database was
    // built, which DbUtil does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in its own transaction, so a failure leaves the rows untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EarlyMaterialBean`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction before the maintenance steps, which apply
      // whether the delete succeeded or not.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EarlyMaterialDao earlyMaterialDao() {
    // Double-checked locking: the volatile read avoids taking the lock once the DAO is built, and
    // the second check under the lock stops two threads from each creating one.
    if (_earlyMaterialDao != null) {
      return _earlyMaterialDao;
    } else {
      synchronized(this) {
        if(_earlyMaterialDao == null) {
          _earlyMaterialDao = new EarlyMaterialDao_Impl(this);
        }
        return _earlyMaterialDao;
      }
    }
  }
}
