/*
 * Stores and reads FunFact rows through Room. The constructor builds one insertion adapter and two
 * reusable update statements, and each write method runs its change inside a begin, success, end
 * transaction. The two read methods return Flowables that rerun their query whenever the FunFact
 * table changes. Reusable statements are taken with acquire and handed back with release in a
 * finally block after the transaction ends, so they are returned even when the write throws. Read
 * queries bind their arguments once, up front, and keep the bound statement until the callable is
 * garbage-collected.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FunFactDao_Impl extends FunFactDao {
  private final RoomDatabase __db;

  /**
   * Inserts with INSERT OR IGNORE, so a fact whose key already exists is skipped, neither
   * overwritten nor raising an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFunFact;

  private final SharedSQLiteStatement __preparedStmtOfUpdateText;

  private final SharedSQLiteStatement __preparedStmtOfSetUnlocked;

  public FunFactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFunFact = new EntityInsertionAdapter<FunFact>(__db) {
      @Override
      public String createQuery() {
        // `index` is backquoted because INDEX is an SQL keyword; the six placeholders follow the
        // column list, and bind must fill them in the same positions.
        return "INSERT OR IGNORE INTO `FunFact`(`hash`,`text`,`source`,`production_hash`,`index`,`unlocked`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FunFact value) {
        // Null fields are bound as SQL NULL because Android's bindString rejects null; the same
        // pattern repeats for each nullable string column.
        if (value.getHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHash());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSource());
        }
        if (value.getProductionHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductionHash());
        }
        stmt.bindLong(5, value.getIndex());
        final int _tmp;
        // The boolean is stored as 1 or 0, and readers treat any nonzero value as true.
        _tmp = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__preparedStmtOfUpdateText = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the text column changes; an unmatched hash updates zero rows without error, and a
        // null hash matches nothing because hash = NULL is never true in SQL.
        final String _query = "UPDATE FunFact SET text = ? where hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetUnlocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlocking is one-way: the column is set to 1, and no statement here sets it back to 0.
        final String _query = "UPDATE FunFact SET unlocked = 1 where hash = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(FunFact item) {
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the new row id, or -1 when the ignore clause skipped a
      // conflicting row.
      long _result = __insertionAdapterOfFunFact.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(List<FunFact> list) {
    __db.beginTransaction();
    try {
      // Runs the superclass's insertOrUpdate inside this transaction, so all its statements commit
      // together, or none are kept if one throws.
      super.insertOrUpdate(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateText(String hash, String text) {
    // The statement is acquired before the transaction begins and released only after it ends, so
    // the shared compiled statement is held for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateText.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (text == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, text);
      }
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
      __preparedStmtOfUpdateText.release(_stmt);
    }
  }

  @Override
  public void setUnlocked(String hash) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUnlocked.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (hash == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, hash);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUnlocked.release(_stmt);
    }
  }

  @Override
  public Flowable<FunFact> byIndex(String productionHash, int number) {
    final String _sql = "SELECT * FROM FunFact WHERE production_hash = ? AND `index` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null productionHash binds NULL, which matches no row, so no fact is found.
    if (productionHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productionHash);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, number);
    // createFlowable watches the FunFact table and calls the callable again after each change to
    // it, so subscribers get the current fact each time.
    return RxRoom.createFlowable(__db, new String[]{"FunFact"}, new Callable<FunFact>() {
      @Override
      public FunFact call() throws Exception {
        // Each call reruns the same bound statement; the cursor is closed in finally even if
        // mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws at once if the result lacks any expected column, before
          // any row is mapped.
          final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
          final int _cursorIndexOfProductionHash = _cursor.getColumnIndexOrThrow("production_hash");
          final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
          final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
          final FunFact _result;
          // Only the first row is read, and LIMIT 1 already caps the result at one; with no match
          // the result is null.
          if(_cursor.moveToFirst()) {
            _result = new FunFact();
            final String _tmpHash;
            _tmpHash = _cursor.getString(_cursorIndexOfHash);
            _result.setHash(_tmpHash);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _result.setText(_tmpText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _result.setSource(_tmpSource);
            final String _tmpProductionHash;
            _tmpProductionHash = _cursor.getString(_cursorIndexOfProductionHash);
            _result.setProductionHash(_tmpProductionHash);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _result.setIndex(_tmpIndex);
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp != 0;
            _result.setUnlocked(_tmpUnlocked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query statement must outlive every rerun of this callable, so it goes back to the
      // shared query pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FunFact>> byProduction(String productionHash) {
    // Facts come back ordered by index, lowest first; a production with no facts yields an empty
    // list, not null.
    final String _sql = "SELECT * FROM FunFact WHERE production_hash = ? ORDER BY `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productionHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productionHash);
    }
    return RxRoom.createFlowable(__db, new String[]{"FunFact"}, new Callable<List<FunFact>>() {
      @Override
      public List<FunFact> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
          final int _cursorIndexOfProductionHash = _cursor.getColumnIndexOrThrow("production_hash");
          final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
          final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
          // The list is presized to the row count, so adding each mapped row never regrows it.
          final List<FunFact> _result = new ArrayList<FunFact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FunFact _item;
            _item = new FunFact();
            final String _tmpHash;
            _tmpHash = _cursor.getString(_cursorIndexOfHash);
            _item.setHash(_tmpHash);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item.setSource(_tmpSource);
            final String _tmpProductionHash;
            _tmpProductionHash = _cursor.getString(_cursorIndexOfProductionHash);
            _item.setProductionHash(_tmpProductionHash);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _item.setIndex(_tmpIndex);
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp != 0;
            _item.setUnlocked(_tmpUnlocked);
            _result.add(_item);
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
