/*
 * Implements WebIconDao on a RoomDatabase by binding SQL against the WebIconModel table. The
 * constructor builds one reusable insert statement and one delete statement. Each write method
 * runs its statement inside its own transaction, and queryAll maps every row into a new WebIconDo.
 * Booleans are stored as the integers 0 or 1 and turned back into booleans on read.
 */
package com.lordefen.device.ui.webprint;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebIconDao_Impl implements WebIconDao {
  private final RoomDatabase __db;

  // Its SQL binds fields by position 1 to 7, in the same order as the column list.
  private final EntityInsertionAdapter<WebIconDo> __insertionAdapterOfWebIconDo;

  private final EntityDeletionOrUpdateAdapter<WebIconDo> __deletionAdapterOfWebIconDo;

  public WebIconDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebIconDo = new EntityInsertionAdapter<WebIconDo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the primary key; OR ABORT
        // makes an insert with an existing id fail instead of replacing the row.
        return "INSERT OR ABORT INTO `WebIconModel` (`id`,`imgUrl`,`imgUrlLocal`,`message`,`url`,`isAdd`,`hasImg`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebIconDo value) {
        stmt.bindLong(1, value.id);
        // Null strings go through bindNull instead of bindString.
        if (value.imgUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imgUrl);
        }
        stmt.bindLong(3, value.imgUrlLocal);
        if (value.message == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.message);
        }
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
        final int _tmp;
        _tmp = value.isAdd ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.hasImg ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfWebIconDo = new EntityDeletionOrUpdateAdapter<WebIconDo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; the object's other fields play no part.
        return "DELETE FROM `WebIconModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebIconDo value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public long insert(final WebIconDo webIconDo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row.
      long _result = __insertionAdapterOfWebIconDo.insertAndReturnId(webIconDo);
      // Marking success before endTransaction commits the insert; if the insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<WebIconDo> webIconDos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a single failing row discards every row in the
      // call.
      __insertionAdapterOfWebIconDo.insert(webIconDos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WebIconDo webIconDo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that has no row matches nothing and leaves the table as it was.
      __deletionAdapterOfWebIconDo.handle(webIconDo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WebIconDo> queryAll() {
    final String _sql = "SELECT * FROM WebIconModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing from the result, so all seven columns must
      // exist in the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfImgUrlLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlLocal");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
      final int _cursorIndexOfHasImg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImg");
      final List<WebIconDo> _result = new ArrayList<WebIconDo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WebIconDo _item;
        _item = new WebIconDo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // getString gives null for a NULL column, which replaces the field's "" default.
        _item.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        _item.imgUrlLocal = _cursor.getInt(_cursorIndexOfImgUrlLocal);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdd);
        _item.isAdd = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasImg);
        _item.hasImg = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
