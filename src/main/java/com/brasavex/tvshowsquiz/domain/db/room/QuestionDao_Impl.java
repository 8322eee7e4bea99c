/*
 * Stores and reads quiz questions in the Question table of a Room database that the caller passes
 * in. Writes go through an insert adapter, an update adapter and one shared UPDATE statement. Each
 * write runs between beginTransaction and endTransaction on that database, so if an exception
 * skips setTransactionSuccessful, the write is rolled back. Reads bind their arguments into pooled
 * RoomSQLiteQuery objects and copy cursor rows into Question objects column by column. Single-row
 * reads return null when nothing matches, counts return 0 and lists come back empty. all() returns
 * a Flowable that reruns its query whenever the Question table changes.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.annotation.SuppressLint;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brasavex.tvshowsquiz.domain.db.entities.Question;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields below are declared with raw types, which is why unchecked warnings are
 * suppressed; RestrictedApi covers the Room support classes used throughout.
 */
@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public class QuestionDao_Impl extends QuestionDao {
  /**
   * The one database handle that every transaction, statement and query in this class runs on.
   */
  private final RoomDatabase __db;

  /**
   * Built with INSERT OR IGNORE, so a row that breaks a key or unique constraint is skipped rather
   * than failing. In that case insertAndReturnId returns -1 instead of a row id.
   */
  private final EntityInsertionAdapter __insertionAdapterOfQuestion;

  /**
   * Rewrites every column of the row whose hash matches the entity's hash. UPDATE OR ABORT makes a
   * constraint violation throw and undo that statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfQuestion;

  /**
   * A single compiled UPDATE that is reused across calls to updateTexts through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTexts;

  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      // Backticks quote every column because index is an SQL keyword; placeholders 1 to 10 follow
      // this column order, and bind must use the same order.
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Question`(`hash`,`text`,`answer1`,`answer2`,`answer3`,`answer4`,`production_hash`,`index`,`author`,`answered`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // bindString does not accept null, so each nullable String column is checked and bound with
      // bindNull instead.
      public void bind(SupportSQLiteStatement stmt, Question value) {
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
        if (value.getAnswer1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer1());
        }
        if (value.getAnswer2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer2());
        }
        if (value.getAnswer3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer3());
        }
        if (value.getAnswer4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswer4());
        }
        if (value.getProductionHash() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductionHash());
        }
        // The primitive int index can never be null, so it is bound directly as a long.
        stmt.bindLong(8, value.getIndex());
        if (value.getAuthor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthor());
        }
        final int _tmp;
        // SQLite has no boolean type, so answered is stored as 1 or 0; the readers below turn it
        // back with != 0.
        _tmp = value.isAnswered() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      public String createQuery() {
        // Eleven placeholders: 1 to 10 are the new column values in insert order, and 11 is the
        // hash in the WHERE clause.
        return "UPDATE OR ABORT `Question` SET `hash` = ?,`text` = ?,`answer1` = ?,`answer2` = ?,`answer3` = ?,`answer4` = ?,`production_hash` = ?,`index` = ?,`author` = ?,`answered` = ? WHERE `hash` = ?";
      }

      // The binding for positions 1 to 10 repeats the insert adapter's binding; position 11 is the
      // only addition.
      public void bind(SupportSQLiteStatement stmt, Question value) {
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
        if (value.getAnswer1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer1());
        }
        if (value.getAnswer2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer2());
        }
        if (value.getAnswer3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer3());
        }
        if (value.getAnswer4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswer4());
        }
        if (value.getProductionHash() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductionHash());
        }
        stmt.bindLong(8, value.getIndex());
        if (value.getAuthor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthor());
        }
        final int _tmp;
        _tmp = value.isAnswered() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // The same hash is bound again for WHERE, so the row is found by its current hash and that
        // key stays unchanged. A null hash binds NULL, and hash = NULL matches no row, so nothing
        // is updated.
        if (value.getHash() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHash());
        }
      }
    };
    this.__preparedStmtOfUpdateTexts = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Only the question text and the four answers change; production_hash, index, author and
        // answered keep their stored values.
        final String _query = "UPDATE Question SET text = ?, answer1 = ?, answer2 = ?, answer3 = ?, answer4 = ? WHERE hash = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Question question) {
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // This is the new row id, or -1 when INSERT OR IGNORE skipped a conflicting row. For
      // example, inserting a question whose hash is already stored returns -1 and leaves the old
      // row as it was.
      long _result = __insertionAdapterOfQuestion.insertAndReturnId(question);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Question question) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so an entity whose hash
      // matches no row passes silently with no effect.
      __updateAdapterOfQuestion.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(List<Question> questions) {
    __db.beginTransaction();
    try {
      // The base class decides what to write for each question. Wrapping it in one transaction
      // means the writes it makes on this database commit together, or all roll back if it throws
      // part-way through a list.
      super.insertOrUpdate(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTexts(String questionHash, String text, String answer1, String answer2,
      String answer3, String answer4) {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, in the finally block. This returns it for reuse even when binding or
    // execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTexts.acquire();
    __db.beginTransaction();
    try {
      // Placeholder positions follow the SQL, not the parameter list: the text and answers fill 1
      // to 5, and questionHash, the first parameter, is bound last at 6 for the WHERE clause.
      int _argIndex = 1;
      // A null text or answer binds NULL, which clears that column in the stored row.
      if (text == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, text);
      }
      _argIndex = 2;
      if (answer1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, answer1);
      }
      _argIndex = 3;
      if (answer2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, answer2);
      }
      _argIndex = 4;
      if (answer3 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, answer3);
      }
      _argIndex = 5;
      if (answer4 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, answer4);
      }
      _argIndex = 6;
      // A null questionHash binds NULL, and hash = NULL is never true, so no row is updated.
      if (questionHash == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, questionHash);
      }
      // The count of changed rows is not checked; an unknown hash commits a transaction that
      // changed nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTexts.release(_stmt);
    }
  }

  @Override
  public Question byIndex(String productionHash, int index) {
    // Finds the question at one position within one production; LIMIT 1 keeps at most one row.
    final String _sql = "SELECT * FROM Question WHERE production_hash = ? AND `index` = ? LIMIT 1";
    // The 2 is the number of placeholders; the pooled query is handed back with release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null productionHash binds NULL, and production_hash = NULL never matches, so the method
    // returns null. Each query below that binds productionHash this way likewise returns 0 or an
    // empty list.
    if (productionHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productionHash);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if the result lacks a column.
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfAnswer1 = _cursor.getColumnIndexOrThrow("answer1");
      final int _cursorIndexOfAnswer2 = _cursor.getColumnIndexOrThrow("answer2");
      final int _cursorIndexOfAnswer3 = _cursor.getColumnIndexOrThrow("answer3");
      final int _cursorIndexOfAnswer4 = _cursor.getColumnIndexOrThrow("answer4");
      final int _cursorIndexOfProductionHash = _cursor.getColumnIndexOrThrow("production_hash");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfAnswered = _cursor.getColumnIndexOrThrow("answered");
      final Question _result;
      // An empty cursor makes moveToFirst return false, which is how a missing question becomes
      // null.
      if(_cursor.moveToFirst()) {
        _result = new Question();
        _result.setHash(_cursor.getString(_cursorIndexOfHash));
        _result.setText(_cursor.getString(_cursorIndexOfText));
        _result.setAnswer1(_cursor.getString(_cursorIndexOfAnswer1));
        _result.setAnswer2(_cursor.getString(_cursorIndexOfAnswer2));
        _result.setAnswer3(_cursor.getString(_cursorIndexOfAnswer3));
        _result.setAnswer4(_cursor.getString(_cursorIndexOfAnswer4));
        _result.setProductionHash(_cursor.getString(_cursorIndexOfProductionHash));
        _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _result.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        // Any non-zero stored value reads as answered.
        _result.setAnswered(_cursor.getInt(_cursorIndexOfAnswered) != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAnsweredCount(String productionHash) {
    // Counts answered questions for one production. For example, if production p has 10 questions
    // and 3 have answered = 1, the result is 3.
    final String _sql = "SELECT COUNT(*) FROM Question WHERE production_hash = ? AND answered = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productionHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productionHash);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even when nothing matches, so this read gives 0 in that
      // case; the else branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAnsweredCount(String productionHash, int minIndex, int maxIndex) {
    // The range is half-open: minIndex is included and maxIndex is not. With min 10 and max 20,
    // indexes 10 to 19 are counted. When min is greater than or equal to max, the count is 0.
    final String _sql = "SELECT COUNT(*) FROM Question WHERE production_hash = ? AND `index` >= ? AND `index` < ? AND answered = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (productionHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productionHash);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, minIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, maxIndex);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount(String productionHash) {
    // Counts every question of the production, answered or not; together with
    // getAnsweredCount(String), this gives a done-out-of-total pair.
    final String _sql = "SELECT COUNT(*) FROM Question WHERE production_hash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productionHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productionHash);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Question> byLevel(String productionHash, int minIndex, int maxIndex) {
    // Uses the same half-open index range as the ranged count. With no ORDER BY, the list order is
    // whatever order SQLite returns rows in.
    final String _sql = "SELECT * FROM Question WHERE production_hash = ? AND `index` >= ? AND `index` < ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (productionHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productionHash);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, minIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, maxIndex);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfAnswer1 = _cursor.getColumnIndexOrThrow("answer1");
      final int _cursorIndexOfAnswer2 = _cursor.getColumnIndexOrThrow("answer2");
      final int _cursorIndexOfAnswer3 = _cursor.getColumnIndexOrThrow("answer3");
      final int _cursorIndexOfAnswer4 = _cursor.getColumnIndexOrThrow("answer4");
      final int _cursorIndexOfProductionHash = _cursor.getColumnIndexOrThrow("production_hash");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfAnswered = _cursor.getColumnIndexOrThrow("answered");
      // The cursor's row count sets the list's starting capacity; when no rows match, the loop
      // never runs and an empty list is returned.
      final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Question _item;
        _item = new Question();
        _item.setHash(_cursor.getString(_cursorIndexOfHash));
        _item.setText(_cursor.getString(_cursorIndexOfText));
        _item.setAnswer1(_cursor.getString(_cursorIndexOfAnswer1));
        _item.setAnswer2(_cursor.getString(_cursorIndexOfAnswer2));
        _item.setAnswer3(_cursor.getString(_cursorIndexOfAnswer3));
        _item.setAnswer4(_cursor.getString(_cursorIndexOfAnswer4));
        _item.setProductionHash(_cursor.getString(_cursorIndexOfProductionHash));
        _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _item.setAnswered(_cursor.getInt(_cursorIndexOfAnswered) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Question getQuestionFromAnsweredProductions() {
    // Picks one random unanswered question whose production hash matches a Production row and
    // whose production already has at least one answered question. The correlated subquery yields
    // 1 when such an answered sibling exists and NULL otherwise, and NULL counts as false in
    // WHERE. GROUP BY Question.hash keeps one row per question if the join yields several. For
    // example, if production A has q1 answered and q2 unanswered, and production B has nothing
    // answered, only q2 can be returned; if no question qualifies, the result is null.
    final String _sql = "SELECT Question.* FROM Question INNER JOIN Production ON Question.production_hash = Production.hash WHERE Question.answered = 0 AND (SELECT q2.answered FROM Question as q2 WHERE q2.production_hash = Question.production_hash AND q2.answered = 1) GROUP BY Question.hash ORDER BY RANDOM() LIMIT 1;";
    // No placeholders, so zero arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfAnswer1 = _cursor.getColumnIndexOrThrow("answer1");
      final int _cursorIndexOfAnswer2 = _cursor.getColumnIndexOrThrow("answer2");
      final int _cursorIndexOfAnswer3 = _cursor.getColumnIndexOrThrow("answer3");
      final int _cursorIndexOfAnswer4 = _cursor.getColumnIndexOrThrow("answer4");
      final int _cursorIndexOfProductionHash = _cursor.getColumnIndexOrThrow("production_hash");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfAnswered = _cursor.getColumnIndexOrThrow("answered");
      final Question _result;
      // ORDER BY RANDOM() LIMIT 1 leaves at most one row, so only the first row is read.
      if(_cursor.moveToFirst()) {
        _result = new Question();
        _result.setHash(_cursor.getString(_cursorIndexOfHash));
        _result.setText(_cursor.getString(_cursorIndexOfText));
        _result.setAnswer1(_cursor.getString(_cursorIndexOfAnswer1));
        _result.setAnswer2(_cursor.getString(_cursorIndexOfAnswer2));
        _result.setAnswer3(_cursor.getString(_cursorIndexOfAnswer3));
        _result.setAnswer4(_cursor.getString(_cursorIndexOfAnswer4));
        _result.setProductionHash(_cursor.getString(_cursorIndexOfProductionHash));
        _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _result.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _result.setAnswered(_cursor.getInt(_cursorIndexOfAnswered) != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Question getQuestionFromFavoriteProductions() {
    // Picks one random unanswered question from any production whose favorite flag is 1. If every
    // favorite question is answered, or no production is a favorite, no row comes back and the
    // method returns null.
    final String _sql = "SELECT Question.* FROM Question INNER JOIN Production ON Question.production_hash = Production.hash WHERE Production.favorite = 1 AND Question.answered = 0 GROUP BY Question.hash ORDER BY RANDOM() LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfAnswer1 = _cursor.getColumnIndexOrThrow("answer1");
      final int _cursorIndexOfAnswer2 = _cursor.getColumnIndexOrThrow("answer2");
      final int _cursorIndexOfAnswer3 = _cursor.getColumnIndexOrThrow("answer3");
      final int _cursorIndexOfAnswer4 = _cursor.getColumnIndexOrThrow("answer4");
      final int _cursorIndexOfProductionHash = _cursor.getColumnIndexOrThrow("production_hash");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfAnswered = _cursor.getColumnIndexOrThrow("answered");
      final Question _result;
      if(_cursor.moveToFirst()) {
        _result = new Question();
        _result.setHash(_cursor.getString(_cursorIndexOfHash));
        _result.setText(_cursor.getString(_cursorIndexOfText));
        _result.setAnswer1(_cursor.getString(_cursorIndexOfAnswer1));
        _result.setAnswer2(_cursor.getString(_cursorIndexOfAnswer2));
        _result.setAnswer3(_cursor.getString(_cursorIndexOfAnswer3));
        _result.setAnswer4(_cursor.getString(_cursorIndexOfAnswer4));
        _result.setProductionHash(_cursor.getString(_cursorIndexOfProductionHash));
        _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _result.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _result.setAnswered(_cursor.getInt(_cursorIndexOfAnswered) != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Question getNotAnsweredQuestion() {
    // Picks one random unanswered question from the whole table. With no join to Production,
    // questions whose production hash matches no Production row can also be picked; null means
    // every question is answered.
    final String _sql = "SELECT Question.* FROM Question WHERE Question.answered = 0 ORDER BY RANDOM() LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfAnswer1 = _cursor.getColumnIndexOrThrow("answer1");
      final int _cursorIndexOfAnswer2 = _cursor.getColumnIndexOrThrow("answer2");
      final int _cursorIndexOfAnswer3 = _cursor.getColumnIndexOrThrow("answer3");
      final int _cursorIndexOfAnswer4 = _cursor.getColumnIndexOrThrow("answer4");
      final int _cursorIndexOfProductionHash = _cursor.getColumnIndexOrThrow("production_hash");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfAnswered = _cursor.getColumnIndexOrThrow("answered");
      final Question _result;
      if(_cursor.moveToFirst()) {
        _result = new Question();
        _result.setHash(_cursor.getString(_cursorIndexOfHash));
        _result.setText(_cursor.getString(_cursorIndexOfText));
        _result.setAnswer1(_cursor.getString(_cursorIndexOfAnswer1));
        _result.setAnswer2(_cursor.getString(_cursorIndexOfAnswer2));
        _result.setAnswer3(_cursor.getString(_cursorIndexOfAnswer3));
        _result.setAnswer4(_cursor.getString(_cursorIndexOfAnswer4));
        _result.setProductionHash(_cursor.getString(_cursorIndexOfProductionHash));
        _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _result.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _result.setAnswered(_cursor.getInt(_cursorIndexOfAnswered) != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAnsweredCount() {
    // The answered total across all productions, unlike the two per-production overloads above.
    final String _sql = "SELECT COUNT(*) FROM Question WHERE answered = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Question>> all() {
    // This one query object is built once and reused on every rerun of the callable below.
    final String _sql = "SELECT * FROM Question";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable watches the Question table: it emits a list when subscribed and emits again
    // each time Room marks the table changed, for example after insert, update or updateTexts here
    // commit. Each emission is a new list.
    return RxRoom.createFlowable(__db, new String[] {"Question"}, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final int _cursorIndexOfAnswer1 = _cursor.getColumnIndexOrThrow("answer1");
          final int _cursorIndexOfAnswer2 = _cursor.getColumnIndexOrThrow("answer2");
          final int _cursorIndexOfAnswer3 = _cursor.getColumnIndexOrThrow("answer3");
          final int _cursorIndexOfAnswer4 = _cursor.getColumnIndexOrThrow("answer4");
          final int _cursorIndexOfProductionHash = _cursor.getColumnIndexOrThrow("production_hash");
          final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
          final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
          final int _cursorIndexOfAnswered = _cursor.getColumnIndexOrThrow("answered");
          // The list is rebuilt from scratch on every run, so subscribers always get the table's
          // full current contents.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Question _item;
            _item = new Question();
            _item.setHash(_cursor.getString(_cursorIndexOfHash));
            _item.setText(_cursor.getString(_cursorIndexOfText));
            _item.setAnswer1(_cursor.getString(_cursorIndexOfAnswer1));
            _item.setAnswer2(_cursor.getString(_cursorIndexOfAnswer2));
            _item.setAnswer3(_cursor.getString(_cursorIndexOfAnswer3));
            _item.setAnswer4(_cursor.getString(_cursorIndexOfAnswer4));
            _item.setProductionHash(_cursor.getString(_cursorIndexOfProductionHash));
            _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
            _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
            _item.setAnswered(_cursor.getInt(_cursorIndexOfAnswered) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object stays open because the next
          // table change reruns it.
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
