/*
 * Builds the open helper, the invalidation tracker and the DAOs for a Room database of three
 * tables. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, validates and
 * opens the schema, and Room calls that delegate when the file is opened. The delegate's onOpen
 * stores the live database in the shared mDatabase field and starts the invalidation tracker that
 * createInvalidationTracker built over the same three table names. clearAllTables and the DAO
 * getters work through that same open helper, and each DAO is kept in a volatile field and built
 * under the database object's lock.
 */
package ru.valvario.invest.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.valvario.invest.database.dao.SubscriptionsDao;
import ru.valvario.invest.database.dao.SubscriptionsDao_Impl;
import ru.valvario.invest.database.dao.TickerAdditionDataDao;
import ru.valvario.invest.database.dao.TickerAdditionDataDao_Impl;
import ru.valvario.invest.database.dao.TickersDao;
import ru.valvario.invest.database.dao.TickersDao_Impl;

/**
 * Schema version 2: the two ticker tables (added by migration_1_2) and UserSubscriptionEntity
 * (present since version 1). Each DAO is created lazily, once per database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Read without a lock on the fast path of getTickersDao; volatile makes a DAO stored by one
  // thread fully visible to the others, which the double-checked lookup relies on.
  private volatile TickersDao _tickersDao;

  private volatile TickerAdditionDataDao _tickerAdditionDataDao;

  private volatile SubscriptionsDao _subscriptionsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Room compares version 2 with the version stored in the file: an empty file gets
    // createAllTables, an older one runs migrations, and dropAllTables serves a destructive
    // recreation. The hash passed after the delegate must equal the one written into
    // room_master_table, or Room reports that the schema changed without a version change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The ticker tables use the same column definitions as migration_1_2, so a migrated
        // database and a freshly created one validate alike.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TickerEntity` (`emitbaseId` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT NOT NULL, `type` TEXT NOT NULL, `typeName` TEXT NOT NULL, `price` REAL NOT NULL, `change` REAL NOT NULL, `frontUrl` TEXT NOT NULL, `currency` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `utcTimestamp` INTEGER NOT NULL, `mskTimestamp` INTEGER NOT NULL, `logoLink` TEXT NOT NULL, `openValue` REAL NOT NULL, `closeValue` REAL NOT NULL, `description` TEXT NOT NULL, `country` TEXT, `stock` TEXT, PRIMARY KEY(`emitbaseId`))");
        // tickerId is the only primary key column, so the table holds at most one row per
        // tickerId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TickerAdditionDataEntity` (`tickerId` INTEGER NOT NULL, `isUserSubscribed` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `addedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`tickerId`))");
        // description is the only nullable column here, and onValidateSchema expects the same
        // nullability.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserSubscriptionEntity` (`id` TEXT NOT NULL, `frontUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `nick` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT, `isUserSubscribe` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The master table must exist before the identity hash row below can be written into it.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // INSERT OR REPLACE keeps a single hash row, so recreating the tables after a destructive
        // migration overwrites the row instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3de438e40c31e2fef9a21acc9a90c1a')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped; the master table and its hash stay, and Room runs
        // createAllTables afterwards to rebuild the schema.
        db.execSQL("DROP TABLE IF EXISTS `TickerEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TickerAdditionDataEntity`");
        db.execSQL("DROP TABLE IF EXISTS `UserSubscriptionEntity`");
        // mCallbacks holds the callbacks given to the database builder and may be null when none
        // were added; each callback hears of the destructive migration only after the tables are
        // gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new file, so builder callbacks can seed the freshly made
        // tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The shared field is set first so that the invalidation tracker starts on the opened
        // database; builder callbacks run last, once tracking is in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers before migrations run; none of the three tables
        // declared here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      /**
       * Compares each table on disk with the entity definition; after a migration any difference
       * makes Room throw instead of opening a database the DAOs cannot read.
       */
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 18 matches the column count. Each Column gives the name, the SQL type, whether
        // it is NOT NULL and its position in the primary key: 1 for the single key column and 0
        // for every other column.
        final HashMap<String, TableInfo.Column> _columnsTickerEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsTickerEntity.put("emitbaseId", new TableInfo.Column("emitbaseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("change", new TableInfo.Column("change", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("frontUrl", new TableInfo.Column("frontUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("utcTimestamp", new TableInfo.Column("utcTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("mskTimestamp", new TableInfo.Column("mskTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("logoLink", new TableInfo.Column("logoLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("openValue", new TableInfo.Column("openValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("closeValue", new TableInfo.Column("closeValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // country and stock are the only nullable columns of TickerEntity, which matches their
        // CREATE TABLE definitions without NOT NULL.
        _columnsTickerEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerEntity.put("stock", new TableInfo.Column("stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so any foreign key or index present on disk makes the two table
        // descriptions compare unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTickerEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTickerEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTickerEntity = new TableInfo("TickerEntity", _columnsTickerEntity, _foreignKeysTickerEntity, _indicesTickerEntity);
        final TableInfo _existingTickerEntity = TableInfo.read(db, "TickerEntity");
        // Tables are checked in order and the first mismatch ends validation, so the failure
        // message names only that table, with its expected and its found definition.
        if (!_infoTickerEntity.equals(_existingTickerEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TickerEntity(ru.valvario.invest.database.entity.TickerEntity).\n"
                  + " Expected:\n" + _infoTickerEntity + "\n"
                  + " Found:\n" + _existingTickerEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsTickerAdditionDataEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsTickerAdditionDataEntity.put("tickerId", new TableInfo.Column("tickerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerAdditionDataEntity.put("isUserSubscribed", new TableInfo.Column("isUserSubscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerAdditionDataEntity.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerAdditionDataEntity.put("addedTimestamp", new TableInfo.Column("addedTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTickerAdditionDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTickerAdditionDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTickerAdditionDataEntity = new TableInfo("TickerAdditionDataEntity", _columnsTickerAdditionDataEntity, _foreignKeysTickerAdditionDataEntity, _indicesTickerAdditionDataEntity);
        final TableInfo _existingTickerAdditionDataEntity = TableInfo.read(db, "TickerAdditionDataEntity");
        if (!_infoTickerAdditionDataEntity.equals(_existingTickerAdditionDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TickerAdditionDataEntity(ru.valvario.invest.database.entity.TickerAdditionDataEntity).\n"
                  + " Expected:\n" + _infoTickerAdditionDataEntity + "\n"
                  + " Found:\n" + _existingTickerAdditionDataEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSubscriptionEntity = new HashMap<String, TableInfo.Column>(7);
        // id is a TEXT primary key, unlike the INTEGER keys of the two ticker tables.
        _columnsUserSubscriptionEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionEntity.put("frontUrl", new TableInfo.Column("frontUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionEntity.put("nick", new TableInfo.Column("nick", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionEntity.put("isUserSubscribe", new TableInfo.Column("isUserSubscribe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSubscriptionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSubscriptionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSubscriptionEntity = new TableInfo("UserSubscriptionEntity", _columnsUserSubscriptionEntity, _foreignKeysUserSubscriptionEntity, _indicesUserSubscriptionEntity);
        final TableInfo _existingUserSubscriptionEntity = TableInfo.read(db, "UserSubscriptionEntity");
        if (!_infoUserSubscriptionEntity.equals(_existingUserSubscriptionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSubscriptionEntity(ru.valvario.invest.database.entity.UserSubscriptionEntity).\n"
                  + " Expected:\n" + _infoUserSubscriptionEntity + "\n"
                  + " Found:\n" + _existingUserSubscriptionEntity);
        }
        // Reached only when all three tables match their definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3de438e40c31e2fef9a21acc9a90c1a", "a3de438e40c31e2fef9a21acc9a90c1a");
    // The helper comes from the factory in the configuration, so whichever SQLite helper factory
    // the builder was given opens the file named there, with the delegate above as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, the tracker observes exactly the three table names
    // listed; an entity table added to the schema must also appear in this list to be observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TickerEntity","TickerAdditionDataEntity","UserSubscriptionEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failing delete rolls every table back to
      // what it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TickerEntity`");
      _db.execSQL("DELETE FROM `TickerAdditionDataEntity`");
      _db.execSQL("DELETE FROM `UserSubscriptionEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. The checkpoint then
      // writes the WAL back into the main file, and VACUUM, which SQLite refuses inside a
      // transaction, shrinks the file only when no outer transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAOs create their TickerTypeConverter themselves; none needs a provided converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TickersDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TickerAdditionDataDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SubscriptionsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TickersDao getTickersDao() {
    // Double-checked lookup: the unlocked read serves every call after the first; two threads that
    // both see null meet in synchronized(this), where the second re-checks and reuses the DAO the
    // first built, so one instance exists per database.
    if (_tickersDao != null) {
      return _tickersDao;
    } else {
      synchronized(this) {
        if(_tickersDao == null) {
          _tickersDao = new TickersDao_Impl(this);
        }
        return _tickersDao;
      }
    }
  }

  @Override
  public TickerAdditionDataDao getTickerAdditionDataDao() {
    // Same double-checked lookup as getTickersDao; the lock is again the database object itself.
    if (_tickerAdditionDataDao != null) {
      return _tickerAdditionDataDao;
    } else {
      synchronized(this) {
        if(_tickerAdditionDataDao == null) {
          _tickerAdditionDataDao = new TickerAdditionDataDao_Impl(this);
        }
        return _tickerAdditionDataDao;
      }
    }
  }

  @Override
  public SubscriptionsDao getSubscriptionsDao() {
    // Same pattern again, for the subscriptions DAO.
    if (_subscriptionsDao != null) {
      return _subscriptionsDao;
    } else {
      synchronized(this) {
        if(_subscriptionsDao == null) {
          _subscriptionsDao = new SubscriptionsDao_Impl(this);
        }
        return _subscriptionsDao;
      }
    }
  }
}
