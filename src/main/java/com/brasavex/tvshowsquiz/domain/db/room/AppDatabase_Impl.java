/*
 * Concrete database behind AppDatabase, built through Room's open helper. On first open it creates
 * the five tables and records an identity hash. On every open it enables foreign keys and starts
 * the invalidation tracker. After a migration it rejects any table whose columns, keys or indices
 * differ from the expected shape. It also wipes all rows on request and hands out one lazily built
 * DAO per kind, shared by every caller of this instance.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so a DAO written inside the synchronized block is seen fully built
   * by threads that read it without locking.
   */
  private volatile FunFactDao _funFactDao;

  private volatile ProductionRoomDao _productionRoomDao;

  private volatile QuestionDao _questionDao;

  private volatile LevelDetailsDao _levelDetailsDao;

  private volatile GamesBufferDao _gamesBufferDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 1. The two strings passed after it are the identity
    // hash this schema expects and a legacy hash. RoomOpenHelper compares them with the one stored
    // in room_master_table on later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // production_hash is nullable and points at Production.hash. With foreign keys on, a
        // non-null value must match an existing Production row when the statement completes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FunFact` (`hash` TEXT NOT NULL, `text` TEXT, `source` TEXT, `production_hash` TEXT, `index` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`hash`), FOREIGN KEY(`production_hash`) REFERENCES `Production`(`hash`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexes the foreign key column, which serves the lookups by production_hash in
        // FunFactDao and the foreign key checks on Production.
        _db.execSQL("CREATE  INDEX `index_FunFact_production_hash` ON `FunFact` (`production_hash`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Production` (`hash` TEXT NOT NULL, `title` TEXT, `originalTitle` TEXT, `startColor` TEXT, `endColor` TEXT, `textColor` TEXT, `iconColor` TEXT, `favorite` INTEGER NOT NULL, `hasQuestions` INTEGER NOT NULL, `id` INTEGER NOT NULL, `createdDate` INTEGER, PRIMARY KEY(`hash`))");
        // The primary key is the pair (productionHash, index), so one production can have many
        // levels, but each index appears once per production.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LevelDetails` (`productionHash` TEXT NOT NULL, `index` INTEGER NOT NULL, `isBought` INTEGER NOT NULL, `isPassed` INTEGER NOT NULL, PRIMARY KEY(`productionHash`, `index`), FOREIGN KEY(`productionHash`) REFERENCES `Production`(`hash`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_LevelDetails_productionHash` ON `LevelDetails` (`productionHash`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`hash` TEXT NOT NULL, `text` TEXT, `answer1` TEXT, `answer2` TEXT, `answer3` TEXT, `answer4` TEXT, `production_hash` TEXT, `index` INTEGER NOT NULL, `author` TEXT, `answered` INTEGER NOT NULL, PRIMARY KEY(`hash`), FOREIGN KEY(`production_hash`) REFERENCES `Production`(`hash`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_Question_production_hash` ON `Question` (`production_hash`)");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GamesBufferedItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT, `type` INTEGER NOT NULL, `data` INTEGER NOT NULL)");
        // The master table holds a single fixed row, and INSERT OR REPLACE keeps it single. Its
        // identity_hash is what later opens check against the expected schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"adc67093480692c1c090f09d1c288c35\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables, not room_master_table. Order does not matter here
        // because the foreign key clauses use NO ACTION and the tables go away entirely.
        _db.execSQL("DROP TABLE IF EXISTS `FunFact`");
        _db.execSQL("DROP TABLE IF EXISTS `Production`");
        _db.execSQL("DROP TABLE IF EXISTS `LevelDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `Question`");
        _db.execSQL("DROP TABLE IF EXISTS `GamesBufferedItem`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks registered on the database builder run after the tables exist. mCallbacks is
        // null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first so the invalidation tracker and any callback can reach the
        // open database through this instance.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off by default, and the setting applies only to
        // the current connection, so it is set on every open, not once at creation.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Installs the tracking needed to notice writes to the tables passed in
        // createInvalidationTracker. Reactive queries depend on this to re-run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after migrations. For each table it builds the expected columns, foreign keys and
        // indices, reads the real ones with TableInfo.read, and throws at the first mismatch,
        // printing both. In each Column, the boolean is NOT NULL and the number is the column's
        // position in the primary key, with 0 meaning not part of it.
        final HashMap<String, TableInfo.Column> _columnsFunFact = new HashMap<String, TableInfo.Column>(6);
        _columnsFunFact.put("hash", new TableInfo.Column("hash", "TEXT", true, 1));
        _columnsFunFact.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsFunFact.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsFunFact.put("production_hash", new TableInfo.Column("production_hash", "TEXT", false, 0));
        _columnsFunFact.put("index", new TableInfo.Column("index", "INTEGER", true, 0));
        _columnsFunFact.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFunFact = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFunFact.add(new TableInfo.ForeignKey("Production", "NO ACTION", "NO ACTION", Arrays.asList("production_hash"), Arrays.asList("hash")));
        final HashSet<TableInfo.Index> _indicesFunFact = new HashSet<TableInfo.Index>(1);
        _indicesFunFact.add(new TableInfo.Index("index_FunFact_production_hash", false, Arrays.asList("production_hash")));
        // The expected table name, the column map, the foreign key set and the index set must all
        // be equal to the ones read back for the check to pass.
        final TableInfo _infoFunFact = new TableInfo("FunFact", _columnsFunFact, _foreignKeysFunFact, _indicesFunFact);
        final TableInfo _existingFunFact = TableInfo.read(_db, "FunFact");
        if (! _infoFunFact.equals(_existingFunFact)) {
          throw new IllegalStateException("Migration didn't properly handle FunFact(com.brasavex.tvshowsquiz.domain.db.entities.FunFact).\n"
                  + " Expected:\n" + _infoFunFact + "\n"
                  + " Found:\n" + _existingFunFact);
        }
        // Production has no foreign keys or indices, so empty sets are used below. A migrated
        // table that gained an extra index or key would therefore fail the check.
        final HashMap<String, TableInfo.Column> _columnsProduction = new HashMap<String, TableInfo.Column>(11);
        _columnsProduction.put("hash", new TableInfo.Column("hash", "TEXT", true, 1));
        _columnsProduction.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsProduction.put("originalTitle", new TableInfo.Column("originalTitle", "TEXT", false, 0));
        _columnsProduction.put("startColor", new TableInfo.Column("startColor", "TEXT", false, 0));
        _columnsProduction.put("endColor", new TableInfo.Column("endColor", "TEXT", false, 0));
        _columnsProduction.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0));
        _columnsProduction.put("iconColor", new TableInfo.Column("iconColor", "TEXT", false, 0));
        _columnsProduction.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        _columnsProduction.put("hasQuestions", new TableInfo.Column("hasQuestions", "INTEGER", true, 0));
        _columnsProduction.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsProduction.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduction = new TableInfo("Production", _columnsProduction, _foreignKeysProduction, _indicesProduction);
        final TableInfo _existingProduction = TableInfo.read(_db, "Production");
        if (! _infoProduction.equals(_existingProduction)) {
          throw new IllegalStateException("Migration didn't properly handle Production(com.brasavex.tvshowsquiz.domain.db.entities.Production).\n"
                  + " Expected:\n" + _infoProduction + "\n"
                  + " Found:\n" + _existingProduction);
        }
        // Positions 1 and 2 mark productionHash and index as the first and second parts of the
        // composite key. Swapping them would not match the created table.
        final HashMap<String, TableInfo.Column> _columnsLevelDetails = new HashMap<String, TableInfo.Column>(4);
        _columnsLevelDetails.put("productionHash", new TableInfo.Column("productionHash", "TEXT", true, 1));
        _columnsLevelDetails.put("index", new TableInfo.Column("index", "INTEGER", true, 2));
        _columnsLevelDetails.put("isBought", new TableInfo.Column("isBought", "INTEGER", true, 0));
        _columnsLevelDetails.put("isPassed", new TableInfo.Column("isPassed", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelDetails = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLevelDetails.add(new TableInfo.ForeignKey("Production", "NO ACTION", "NO ACTION", Arrays.asList("productionHash"), Arrays.asList("hash")));
        final HashSet<TableInfo.Index> _indicesLevelDetails = new HashSet<TableInfo.Index>(1);
        _indicesLevelDetails.add(new TableInfo.Index("index_LevelDetails_productionHash", false, Arrays.asList("productionHash")));
        final TableInfo _infoLevelDetails = new TableInfo("LevelDetails", _columnsLevelDetails, _foreignKeysLevelDetails, _indicesLevelDetails);
        final TableInfo _existingLevelDetails = TableInfo.read(_db, "LevelDetails");
        if (! _infoLevelDetails.equals(_existingLevelDetails)) {
          throw new IllegalStateException("Migration didn't properly handle LevelDetails(com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails).\n"
                  + " Expected:\n" + _infoLevelDetails + "\n"
                  + " Found:\n" + _existingLevelDetails);
        }
        // Question repeats the FunFact pattern: hash is key position 1, production_hash is a
        // nullable foreign key to Production, and it has its own index.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(10);
        _columnsQuestion.put("hash", new TableInfo.Column("hash", "TEXT", true, 1));
        _columnsQuestion.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsQuestion.put("answer1", new TableInfo.Column("answer1", "TEXT", false, 0));
        _columnsQuestion.put("answer2", new TableInfo.Column("answer2", "TEXT", false, 0));
        _columnsQuestion.put("answer3", new TableInfo.Column("answer3", "TEXT", false, 0));
        _columnsQuestion.put("answer4", new TableInfo.Column("answer4", "TEXT", false, 0));
        _columnsQuestion.put("production_hash", new TableInfo.Column("production_hash", "TEXT", false, 0));
        _columnsQuestion.put("index", new TableInfo.Column("index", "INTEGER", true, 0));
        _columnsQuestion.put("author", new TableInfo.Column("author", "TEXT", false, 0));
        _columnsQuestion.put("answered", new TableInfo.Column("answered", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuestion.add(new TableInfo.ForeignKey("Production", "NO ACTION", "NO ACTION", Arrays.asList("production_hash"), Arrays.asList("hash")));
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(1);
        _indicesQuestion.add(new TableInfo.Index("index_Question_production_hash", false, Arrays.asList("production_hash")));
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "Question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle Question(com.brasavex.tvshowsquiz.domain.db.entities.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsGamesBufferedItem = new HashMap<String, TableInfo.Column>(4);
        // id is key position 1 and NOT NULL, matching the AUTOINCREMENT column. itemId is the only
        // nullable column here.
        _columnsGamesBufferedItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGamesBufferedItem.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0));
        _columnsGamesBufferedItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsGamesBufferedItem.put("data", new TableInfo.Column("data", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGamesBufferedItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGamesBufferedItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGamesBufferedItem = new TableInfo("GamesBufferedItem", _columnsGamesBufferedItem, _foreignKeysGamesBufferedItem, _indicesGamesBufferedItem);
        final TableInfo _existingGamesBufferedItem = TableInfo.read(_db, "GamesBufferedItem");
        if (! _infoGamesBufferedItem.equals(_existingGamesBufferedItem)) {
          throw new IllegalStateException("Migration didn't properly handle GamesBufferedItem(com.brasavex.tvshowsquiz.domain.db.entities.GamesBufferedItem).\n"
                  + " Expected:\n" + _infoGamesBufferedItem + "\n"
                  + " Found:\n" + _existingGamesBufferedItem);
        }
      }
    }, "adc67093480692c1c090f09d1c288c35", "b952289f6dd39aedb95a8165afe8d224");
    // The helper configuration takes its name and context from the builder's configuration. The
    // callback above is what creates, opens and validates the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration builds the actual helper. Tables are created only when the
    // database is first opened through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Every table that a query may observe is listed. A write to any of them marks dependent
    // queries stale, which is how the Flowable results in FunFactDao emit again after an insert or
    // update.
    return new InvalidationTracker(this, "FunFact","Production","LevelDetails","Question","GamesBufferedItem");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Chooses how foreign keys are relaxed during the wipe. On Lollipop and later, checks are
    // deferred until commit. Before that, enforcement is switched off entirely.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring moves the foreign key checks to commit time. Because every table is empty by
        // then, no reference can be left dangling whatever the delete order.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Child tables referring to Production are emptied before Production itself, so no parent
      // row is removed while a child row still points at it.
      _db.execSQL("DELETE FROM `FunFact`");
      _db.execSQL("DELETE FROM `LevelDetails`");
      _db.execSQL("DELETE FROM `Question`");
      _db.execSQL("DELETE FROM `Production`");
      _db.execSQL("DELETE FROM `GamesBufferedItem`");
      // Without this mark, endTransaction in the finally block rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always closed. On older devices,
      // enforcement is turned back on afterwards.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full write-ahead log checkpoint so the deletions reach the main database file.
      // The returned cursor is closed straight away because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller still holds an outer
      // one. It shrinks the file once the rows are gone.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FunFactDao funFactDao() {
    // Double-checked locking: the fast path returns an existing DAO without locking. The second
    // null check inside the lock stops two threads from each building one. All five DAO accessors
    // below follow this same pattern.
    if (_funFactDao != null) {
      return _funFactDao;
    } else {
      synchronized(this) {
        if(_funFactDao == null) {
          // Each DAO receives this database instance, so all of them share its connection,
          // transactions and invalidation tracker.
          _funFactDao = new FunFactDao_Impl(this);
        }
        return _funFactDao;
      }
    }
  }

  @Override
  public ProductionRoomDao productionDao() {
    if (_productionRoomDao != null) {
      return _productionRoomDao;
    } else {
      synchronized(this) {
        if(_productionRoomDao == null) {
          _productionRoomDao = new ProductionRoomDao_Impl(this);
        }
        return _productionRoomDao;
      }
    }
  }

  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public LevelDetailsDao levelDetailsDao() {
    if (_levelDetailsDao != null) {
      return _levelDetailsDao;
    } else {
      synchronized(this) {
        if(_levelDetailsDao == null) {
          _levelDetailsDao = new LevelDetailsDao_Impl(this);
        }
        return _levelDetailsDao;
      }
    }
  }

  @Override
  public GamesBufferDao gamesBufferDao() {
    if (_gamesBufferDao != null) {
      return _gamesBufferDao;
    } else {
      synchronized(this) {
        if(_gamesBufferDao == null) {
          _gamesBufferDao = new GamesBufferDao_Impl(this);
        }
        return _gamesBufferDao;
      }
    }
  }
}
