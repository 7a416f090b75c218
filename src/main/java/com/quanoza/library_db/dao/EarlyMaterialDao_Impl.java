/*
 * Implements EarlyMaterialDao with SQL against the EarlyMaterialBean table. Writes go through a
 * cached insertion adapter or a shared DELETE statement, and each runs in its own transaction.
 * Reads bind their argument, run the query through DBUtil and map every cursor row to a new bean.
 * Column indexes are resolved by name once per query, so the mapping does not depend on the column
 * order of SELECT *.
 */
package com.quanoza.library_db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanoza.library_db.entity.EarlyMaterialBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EarlyMaterialDao_Impl implements EarlyMaterialDao {
  // The owning database: every statement, query and transaction here goes through it.
  private final RoomDatabase __db;

  // Reuses one compiled INSERT OR REPLACE. On a duplicate id, SQLite deletes the old row and
  // inserts a new one rather than updating it in place.
  private final EntityInsertionAdapter<EarlyMaterialBean> __insertionAdapterOfEarlyMaterialBean;

  // Shared compiled DELETE statement. Every acquire must be paired with a release so the next call
  // can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public EarlyMaterialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEarlyMaterialBean = new EntityInsertionAdapter<EarlyMaterialBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EarlyMaterialBean` (`id`,`label`,`imageUrl`,`resourceCount`,`star`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EarlyMaterialBean value) {
        // Bind positions 1 to 5 follow the column list in createQuery. A null id binds NULL, which
        // the NOT NULL primary key rejects with a constraint error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        // Primitive ints need no null branch; they are widened to long for binding.
        stmt.bindLong(4, value.getResourceCount());
        stmt.bindLong(5, value.getStar());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EarlyMaterialBean WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertMaterial(final EarlyMaterialBean bean) {
    // Room check that throws when this blocking call is made from a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns SQLite's rowid for the row just inserted. A replacement gets a fresh row, so that
      // rowid can differ from the one the old row had.
      long _result = __insertionAdapterOfEarlyMaterialBean.insertAndReturnId(bean);
      // The success flag is set only after the insert returns, so an exception skips it and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts, and the finally block hands it back
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and because id = NULL is never true in SQL, no row is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting an id that is not stored is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<EarlyMaterialBean> getMatByid(final String id) {
    final String _sql = "SELECT * FROM EarlyMaterialBean WHERE id = ?";
    // Takes a pooled query object with one argument slot; it is released in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in deleteById, a null id matches no row and yields an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing, so a schema mismatch fails before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfResourceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceCount");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      // Pre-sized to the row count. With zero rows the loop never runs and an empty list is
      // returned, never null.
      final List<EarlyMaterialBean> _result = new ArrayList<EarlyMaterialBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EarlyMaterialBean _item;
        _item = new EarlyMaterialBean();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        // The NOT NULL counters always read a value, while getString yields null for an empty
        // label or imageUrl.
        _item.setResourceCount(_cursor.getInt(_cursorIndexOfResourceCount));
        _item.setStar(_cursor.getInt(_cursorIndexOfStar));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object returns to its pool, and both steps run even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EarlyMaterialBean> getMatList() {
    final String _sql = "SELECT * FROM EarlyMaterialBean";
    // The same mapping as getMatByid but with no argument, so the pooled query is taken with zero
    // slots. With no ORDER BY, row order is whatever SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfResourceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceCount");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final List<EarlyMaterialBean> _result = new ArrayList<EarlyMaterialBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EarlyMaterialBean _item;
        _item = new EarlyMaterialBean();
        // Fields are set in the same order as in getMatByid; a new column has to be added to both
        // mappings and to the insert binding.
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setResourceCount(_cursor.getInt(_cursorIndexOfResourceCount));
        _item.setStar(_cursor.getInt(_cursorIndexOfStar));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
