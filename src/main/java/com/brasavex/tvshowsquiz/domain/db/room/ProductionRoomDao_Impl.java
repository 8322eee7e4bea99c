/*
 * Implements ProductionRoomDao on a Room database, turning each DAO call into SQL against the
 * Production table. Writes go through an INSERT OR IGNORE insertion adapter or through two shared
 * UPDATE statements. Each shared statement is acquired before its transaction opens and is
 * released after the transaction ends. insertOrUpdate runs the superclass logic inside one
 * transaction. getAll and byHash return Flowables that re-run their SELECT whenever Room reports a
 * change to the Production table. Each result row is mapped column by column into a Production,
 * with booleans stored as 1/0 and createdDate as a Long passed through Converters.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brasavex.tvshowsquiz.domain.db.entities.Production;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class ProductionRoomDao_Impl extends ProductionRoomDao {
  /**
   * Database that every statement, transaction and observable query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that compiles the INSERT OR IGNORE once and binds a Production into it for each insert
   * call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProduction;

  /**
   * Shared UPDATE statement that rewrites every mutable column of a row matched by hash; update
   * borrows and returns it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Shared statement that flips only the favorite flag of the row matched by hash.
   */
  private final SharedSQLiteStatement __preparedStmtOfFavorite;

  /**
   * Builds the adapter and both shared statements up front; their SQL is compiled lazily by Room
   * when first acquired.
   */
  public ProductionRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduction = new EntityInsertionAdapter<Production>(__db) {
      @Override
      public String createQuery() {
        // The ? positions follow the column list, so bind below must use 1 for hash through 11 for
        // createdDate. On a constraint conflict the row is left unchanged and insertAndReturnId
        // yields -1 instead of a row id.
        return "INSERT OR IGNORE INTO `Production`(`hash`,`title`,`originalTitle`,`startColor`,`endColor`,`textColor`,`iconColor`,`favorite`,`hasQuestions`,`id`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Production value) {
        // Each nullable String column is bound as SQL NULL when the getter returns null, because
        // bindString cannot take null.
        if (value.getHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHash());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getOriginalTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalTitle());
        }
        if (value.getStartColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartColor());
        }
        if (value.getEndColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTextColor());
        }
        if (value.getIconColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIconColor());
        }
        final int _tmp;
        // Booleans are stored as integers, so true becomes 1 and false becomes 0; the read paths
        // below turn any nonzero value back into true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.hasQuestions() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // id is always bound explicitly from the entity, so the stored id is whatever value the
        // Production holds.
        stmt.bindLong(10, value.getId());
        // The Date is turned into a Long by Converters, and a null Long becomes a NULL column
        // rather than 0.
        final Long _tmp_2 = Converters.dateToTimestamp(value.getCreatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here differs from both the method's parameter order and the insert
        // column order: iconColor is 5 and textColor is 6, and hash comes last at 9, so the binds
        // in update follow these positions.
        final String _query = "UPDATE Production SET title = ?, originalTitle = ?, startColor = ?, endColor = ?, iconColor = ?, textColor = ?, createdDate = ?, hasQuestions = ? WHERE hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Production SET favorite = ? WHERE hash = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Production production) {
    // The single insert is wrapped in its own transaction, so a failure rolls back before the id
    // is returned.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProduction.insertAndReturnId(production);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(List<Production> productions) {
    __db.beginTransaction();
    try {
      // The superclass loop runs entirely inside this transaction, so the whole list commits at
      // once. If any row throws, setTransactionSuccessful is skipped and every row in the batch
      // rolls back.
      super.insertOrUpdate(productions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(String hash, String startColor, String endColor, String iconColor,
      String textColor, String title, String originalTitle, Date createdDate, boolean hasQuestions) {
    // The statement is taken from the shared pool before the transaction begins and is only handed
    // back in finally. This keeps it from being reused by another caller while it is bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // Each _argIndex matches a ? position in the UPDATE text, not the parameter's place in the
      // method signature.
      int _argIndex = 1;
      if (title == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, title);
      }
      _argIndex = 2;
      if (originalTitle == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, originalTitle);
      }
      _argIndex = 3;
      if (startColor == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, startColor);
      }
      _argIndex = 4;
      if (endColor == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, endColor);
      }
      _argIndex = 5;
      if (iconColor == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iconColor);
      }
      _argIndex = 6;
      if (textColor == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, textColor);
      }
      _argIndex = 7;
      final Long _tmp;
      // Same Date-to-Long conversion as the insert path; a null Long is written as a NULL column.
      _tmp = Converters.dateToTimestamp(createdDate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 8;
      final int _tmp_1;
      _tmp_1 = hasQuestions ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp_1);
      _argIndex = 9;
      // A null hash binds NULL, and in SQL the condition hash = NULL matches no row, so nothing is
      // updated.
      if (hash == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, hash);
      }
      // The number of affected rows is discarded. An unknown hash therefore completes silently
      // with no change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction, so the statement goes back to the pool only once
      // the transaction is closed.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void favorite(String hash, boolean favorite) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfFavorite.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = favorite ? 1 : 0;
      // favorite is bound as 1 or 0 to match how the insert adapter stores the flag.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (hash == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, hash);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFavorite.release(_stmt);
    }
  }

  /**
   * Emits the full table as a list and emits again after any committed change to Production.
   */
  @Override
  public Flowable<List<Production>> getAll() {
    final String _sql = "SELECT * FROM Production";
    // Zero bind arguments, since the SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which invalidations trigger a fresh run of call().
    return RxRoom.createFlowable(__db, new String[]{"Production"}, new Callable<List<Production>>() {
      @Override
      public List<Production> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are resolved by name, so the mapping does not depend on the column order that
          // SELECT * returns.
          final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfOriginalTitle = _cursor.getColumnIndexOrThrow("originalTitle");
          final int _cursorIndexOfStartColor = _cursor.getColumnIndexOrThrow("startColor");
          final int _cursorIndexOfEndColor = _cursor.getColumnIndexOrThrow("endColor");
          final int _cursorIndexOfTextColor = _cursor.getColumnIndexOrThrow("textColor");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("iconColor");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfHasQuestions = _cursor.getColumnIndexOrThrow("hasQuestions");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          // The list is pre-sized to the cursor's row count; an empty table yields an empty list,
          // not null.
          final List<Production> _result = new ArrayList<Production>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Production _item;
            _item = new Production();
            final String _tmpHash;
            _tmpHash = _cursor.getString(_cursorIndexOfHash);
            _item.setHash(_tmpHash);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpOriginalTitle;
            _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            _item.setOriginalTitle(_tmpOriginalTitle);
            final String _tmpStartColor;
            _tmpStartColor = _cursor.getString(_cursorIndexOfStartColor);
            _item.setStartColor(_tmpStartColor);
            final String _tmpEndColor;
            _tmpEndColor = _cursor.getString(_cursorIndexOfEndColor);
            _item.setEndColor(_tmpEndColor);
            final String _tmpTextColor;
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            _item.setTextColor(_tmpTextColor);
            final String _tmpIconColor;
            _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
            _item.setIconColor(_tmpIconColor);
            final boolean _tmpFavorite;
            final int _tmp;
            // Any nonzero integer reads as true, so a stored value such as 2 would also map to
            // favorite.
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _item.setFavorite(_tmpFavorite);
            final boolean _tmpHasQuestions;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasQuestions);
            _tmpHasQuestions = _tmp_1 != 0;
            _item.setHasQuestions(_tmpHasQuestions);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Date _tmpCreatedDate;
            final Long _tmp_2;
            // NULL is checked explicitly because getLong returns 0 for NULL, which would turn a
            // missing date into the epoch.
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = Converters.fromTimestamp(_tmp_2);
            _item.setCreatedDate(_tmpCreatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws, but the query object stays open so the
          // Flowable can run it again.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this Callable is garbage-collected, because every
      // re-emission reuses the same _statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Production> byHash(String hash) {
    // LIMIT 1 means that if several rows share a hash, only the first one SQLite returns is
    // mapped.
    final String _sql = "SELECT * FROM Production WHERE hash = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The hash is bound once here, so every re-run of the Flowable looks up the same hash.
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    return RxRoom.createFlowable(__db, new String[]{"Production"}, new Callable<Production>() {
      @Override
      public Production call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfOriginalTitle = _cursor.getColumnIndexOrThrow("originalTitle");
          final int _cursorIndexOfStartColor = _cursor.getColumnIndexOrThrow("startColor");
          final int _cursorIndexOfEndColor = _cursor.getColumnIndexOrThrow("endColor");
          final int _cursorIndexOfTextColor = _cursor.getColumnIndexOrThrow("textColor");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("iconColor");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfHasQuestions = _cursor.getColumnIndexOrThrow("hasQuestions");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          final Production _result;
          // With no matching row the callable returns null instead of a Production.
          if(_cursor.moveToFirst()) {
            _result = new Production();
            final String _tmpHash;
            _tmpHash = _cursor.getString(_cursorIndexOfHash);
            _result.setHash(_tmpHash);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpOriginalTitle;
            _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            _result.setOriginalTitle(_tmpOriginalTitle);
            final String _tmpStartColor;
            _tmpStartColor = _cursor.getString(_cursorIndexOfStartColor);
            _result.setStartColor(_tmpStartColor);
            final String _tmpEndColor;
            _tmpEndColor = _cursor.getString(_cursorIndexOfEndColor);
            _result.setEndColor(_tmpEndColor);
            final String _tmpTextColor;
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            _result.setTextColor(_tmpTextColor);
            final String _tmpIconColor;
            _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
            _result.setIconColor(_tmpIconColor);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _result.setFavorite(_tmpFavorite);
            final boolean _tmpHasQuestions;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasQuestions);
            _tmpHasQuestions = _tmp_1 != 0;
            _result.setHasQuestions(_tmpHasQuestions);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = Converters.fromTimestamp(_tmp_2);
            _result.setCreatedDate(_tmpCreatedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
