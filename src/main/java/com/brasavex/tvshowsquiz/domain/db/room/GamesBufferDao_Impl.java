/*
 * Implements the buffered-items DAO with one insertion adapter and one deletion adapter built in
 * the constructor. insert and delete each run in their own transaction, while getAll queries
 * directly and maps every row into a new GamesBufferedItem. getAll returns a plain list once,
 * closing the cursor and releasing its statement before it returns.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.brasavex.tvshowsquiz.domain.db.entities.GamesBufferedItem;

import java.util.ArrayList;
import java.util.List;

public class GamesBufferDao_Impl extends GamesBufferDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGamesBufferedItem;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGamesBufferedItem;

  public GamesBufferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamesBufferedItem = new EntityInsertionAdapter<GamesBufferedItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns a fresh id, while any
        // other id is inserted as given; OR ABORT makes a clash with an existing key throw rather
        // than skip.
        return "INSERT OR ABORT INTO `GamesBufferedItem`(`id`,`itemId`,`type`,`data`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GamesBufferedItem value) {
        stmt.bindLong(1, value.id);
        if (value.itemId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.itemId);
        }
        stmt.bindLong(3, value.type);
        // type and data are ints widened to long for binding, and getAll reads them back with
        // getInt.
        stmt.bindLong(4, value.data);
      }
    };
    this.__deletionAdapterOfGamesBufferedItem = new EntityDeletionOrUpdateAdapter<GamesBufferedItem>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so only id needs to be set on the item passed in; an id
        // with no row deletes nothing.
        return "DELETE FROM `GamesBufferedItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GamesBufferedItem value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public long insert(GamesBufferedItem item) {
    __db.beginTransaction();
    try {
      // Returns the id of the new row, including one the database assigned when id was 0. On a
      // conflict the exception escapes, and endTransaction rolls back because success was never
      // marked.
      long _result = __insertionAdapterOfGamesBufferedItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(GamesBufferedItem item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfGamesBufferedItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GamesBufferedItem> getAll() {
    final String _sql = "SELECT * FROM GamesBufferedItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final List<GamesBufferedItem> _result = new ArrayList<GamesBufferedItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GamesBufferedItem _item;
        _item = new GamesBufferedItem();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        _item.itemId = _tmpItemId;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.type = _tmpType;
        final int _tmpData;
        _tmpData = _cursor.getInt(_cursorIndexOfData);
        _item.data = _tmpData;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because the list is built once and nothing reuses the query
      // after this call.
      _statement.release();
    }
  }
}
