/*
 * Backs the level-details DAO with an INSERT OR IGNORE adapter and two reusable UPDATE statements,
 * all built once in the constructor. Every write runs inside its own begin, success, end
 * transaction. byIndex reads synchronously and turns at most one row into a LevelDetails, or
 * returns null. Shared statements are acquired before the transaction and released after it ends
 * in a finally block, so a failed write still hands them back.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;

import java.util.List;

public class LevelDetailsDao_Impl implements LevelDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLevelDetails;

  private final SharedSQLiteStatement __preparedStmtOfSetBought;

  private final SharedSQLiteStatement __preparedStmtOfSetPassed;

  public LevelDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLevelDetails = new EntityInsertionAdapter<LevelDetails>(__db) {
      @Override
      public String createQuery() {
        // Because conflicting rows are ignored, re-inserting a row whose key already exists keeps
        // its stored isBought and isPassed; for example, saving a fresh copy with both flags false
        // does not clear a bought level.
        return "INSERT OR IGNORE INTO `LevelDetails`(`productionHash`,`index`,`isBought`,`isPassed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LevelDetails value) {
        if (value.getProductionHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductionHash());
        }
        stmt.bindLong(2, value.getIndex());
        final int _tmp;
        // Flags are stored as 1 or 0 and read back as true for any nonzero value.
        _tmp = value.isBought() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPassed() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__preparedStmtOfSetBought = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LevelDetails SET isBought = 1 WHERE productionHash = ? AND `index` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetPassed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LevelDetails SET isPassed = 1 WHERE productionHash = ? AND `index` = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<LevelDetails> details) {
    __db.beginTransaction();
    try {
      // The whole list is inserted in this one transaction, so if one row throws, none of the rows
      // are kept; an empty list inserts nothing.
      __insertionAdapterOfLevelDetails.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setBought(String productionHash, int index) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetBought.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null productionHash binds NULL, and productionHash = NULL is never true, so the update
      // changes no row.
      if (productionHash == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, productionHash);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, index);
      // An unmatched production and index updates zero rows without error; the flag is only ever
      // set to 1 here, never cleared.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetBought.release(_stmt);
    }
  }

  @Override
  public void setPassed(String productionHash, int index) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPassed.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (productionHash == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, productionHash);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, index);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPassed.release(_stmt);
    }
  }

  @Override
  public LevelDetails byIndex(String productionHash, int index) {
    final String _sql = "SELECT * FROM LevelDetails WHERE productionHash = ? AND `index` = ? LIMIT 1";
    // The two declared arguments match the two placeholders; the statement goes back to the pool
    // in finally once the single read is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productionHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productionHash);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfProductionHash = _cursor.getColumnIndexOrThrow("productionHash");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfIsBought = _cursor.getColumnIndexOrThrow("isBought");
      final int _cursorIndexOfIsPassed = _cursor.getColumnIndexOrThrow("isPassed");
      final LevelDetails _result;
      // Only the first row is mapped; with no match the method returns null, so callers must
      // handle a missing level.
      if(_cursor.moveToFirst()) {
        _result = new LevelDetails();
        final String _tmpProductionHash;
        _tmpProductionHash = _cursor.getString(_cursorIndexOfProductionHash);
        _result.setProductionHash(_tmpProductionHash);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final boolean _tmpIsBought;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBought);
        _tmpIsBought = _tmp != 0;
        _result.setBought(_tmpIsBought);
        final boolean _tmpIsPassed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPassed);
        _tmpIsPassed = _tmp_1 != 0;
        _result.setPassed(_tmpIsPassed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
