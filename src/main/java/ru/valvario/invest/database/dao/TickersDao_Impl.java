/*
 * Stores ticker rows in a Room SQLite database and reads them back paired with their addition-data
 * rows. Writes go through two statement adapters, one for insert-or-ignore and one for update
 * keyed by emitbaseId. Each write runs inside a database transaction that rolls back if the call
 * throws. Reads run a ticker query, collect each row's emitbaseId into a LongSparseArray, fill
 * that map with an IN query against TickerAdditionDataEntity (chunked when there are many keys),
 * then rewind the cursor and build one TickerWithAdditions per row. Three reads return coroutine
 * Flows that re-run when either table changes, while the by-id read runs once and may return null.
 */
package ru.valvario.invest.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import ru.valvario.invest.database.entity.TickerAdditionDataEntity;
import ru.valvario.invest.database.entity.TickerEntity;
import ru.valvario.invest.database.entity.TickerTypeConverter;
import ru.valvario.invest.database.entity.TickerWithAdditions;
import ru.valvario.invest.network.model.response.TickerType;

/**
 * Concrete TickersDao whose statements, queries and transactions all run against the single
 * RoomDatabase passed to the constructor. The two adapters built there are reused by every write
 * call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TickersDao_Impl extends TickersDao {
  // Shared by every method and by both adapters, which are built from this same instance, so all
  // reads and writes use one connection pool and one transaction state.
  private final RoomDatabase __db;

  // Conflicting rows are skipped, not replaced, because the statement is INSERT OR IGNORE. For a
  // skipped row, insertAndReturnId reports -1 instead of a rowid.
  private final EntityInsertionAdapter<TickerEntity> __insertionAdapterOfTickerEntity;

  // Rewrites all 18 columns of the row matching the entity's emitbaseId. Because of OR ABORT, a
  // constraint failure throws, and the write methods then leave their transaction unmarked so it
  // rolls back.
  private final EntityDeletionOrUpdateAdapter<TickerEntity> __updateAdapterOfTickerEntity;

  // One converter instance serves both adapters and all readers. fromHealth turns the type into
  // stored text and toTickerType turns the text back, so a type survives a round trip only if the
  // two agree.
  private final TickerTypeConverter __tickerTypeConverter = new TickerTypeConverter();

  public TickersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter caches the SQL from createQuery and calls bind once per entity before
    // executing it.
    this.__insertionAdapterOfTickerEntity = new EntityInsertionAdapter<TickerEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based indexes used in bind below. Adding or moving a
        // column means changing this list and every index after it.
        return "INSERT OR IGNORE INTO `TickerEntity` (`emitbaseId`,`name`,`shortName`,`type`,`typeName`,`price`,`change`,`frontUrl`,`currency`,`timestamp`,`utcTimestamp`,`mskTimestamp`,`logoLink`,`openValue`,`closeValue`,`description`,`country`,`stock`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TickerEntity value) {
        // Primitive fields such as emitbaseId, price and the timestamps are bound directly. Only
        // reference-typed fields need the null branch, because bindString cannot take null and
        // bindNull stores SQL NULL instead.
        stmt.bindLong(1, value.getEmitbaseId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        // The type is stored as the converter's text. Whenever the converter returns null, column
        // 4 gets NULL.
        final String _tmp = __tickerTypeConverter.fromHealth(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeName());
        }
        // Price and change are bound as REAL values. The three timestamps that follow are bound as
        // INTEGER values.
        stmt.bindDouble(6, value.getPrice());
        stmt.bindDouble(7, value.getChange());
        if (value.getFrontUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFrontUrl());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrency());
        }
        stmt.bindLong(10, value.getTimestamp());
        stmt.bindLong(11, value.getUtcTimestamp());
        stmt.bindLong(12, value.getMskTimestamp());
        if (value.getLogoLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLogoLink());
        }
        // Open and close values are also doubles, so they need no null handling.
        stmt.bindDouble(14, value.getOpenValue());
        stmt.bindDouble(15, value.getCloseValue());
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCountry());
        }
        if (value.getStock() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStock());
        }
      }
    };
    // The update adapter uses the same binding scheme as the insert adapter, plus one extra key
    // slot for the WHERE clause.
    this.__updateAdapterOfTickerEntity = new EntityDeletionOrUpdateAdapter<TickerEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list uses the insert's 18 columns in the same order, so indexes 1 to 18 match
        // the insert adapter's binding. Placeholder 19 is the WHERE key.
        return "UPDATE OR ABORT `TickerEntity` SET `emitbaseId` = ?,`name` = ?,`shortName` = ?,`type` = ?,`typeName` = ?,`price` = ?,`change` = ?,`frontUrl` = ?,`currency` = ?,`timestamp` = ?,`utcTimestamp` = ?,`mskTimestamp` = ?,`logoLink` = ?,`openValue` = ?,`closeValue` = ?,`description` = ?,`country` = ?,`stock` = ? WHERE `emitbaseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TickerEntity value) {
        // Column 1 is set to the same emitbaseId that the WHERE clause matches on, so the key
        // itself never changes through this adapter.
        stmt.bindLong(1, value.getEmitbaseId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        // The type is converted the same way as in the insert adapter, so rows written by either
        // path read back identically.
        final String _tmp = __tickerTypeConverter.fromHealth(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeName());
        }
        stmt.bindDouble(6, value.getPrice());
        stmt.bindDouble(7, value.getChange());
        if (value.getFrontUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFrontUrl());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrency());
        }
        stmt.bindLong(10, value.getTimestamp());
        stmt.bindLong(11, value.getUtcTimestamp());
        stmt.bindLong(12, value.getMskTimestamp());
        if (value.getLogoLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLogoLink());
        }
        stmt.bindDouble(14, value.getOpenValue());
        stmt.bindDouble(15, value.getCloseValue());
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCountry());
        }
        if (value.getStock() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStock());
        }
        // The key is bound a second time for the WHERE clause. An entity with no stored row
        // matches nothing, and the update changes zero rows without an error.
        stmt.bindLong(19, value.getEmitbaseId());
      }
    };
  }

  // Refuses to run from inside a suspending transaction, then inserts in its own transaction. For
  // example, inserting a ticker whose row already exists returns -1, and the stored row is left
  // unchanged.
  @Override
  public long insert(final TickerEntity ticker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally block rolls the insert back.
    try {
      final long _result = __insertionAdapterOfTickerEntity.insertAndReturnId(ticker);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole batch shares one transaction, so an exception partway through leaves none of it
  // committed. The result holds one id per input in input order, with -1 for each skipped row; an
  // empty list gives an empty result.
  @Override
  public List<Long> insert(final List<? extends TickerEntity> tickers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTickerEntity.insertAndReturnIdsList(tickers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one row in its own transaction, and any exception rolls it back.
  @Override
  public void update(final TickerEntity ticker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once for this entity.
      __updateAdapterOfTickerEntity.handle(ticker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All elements are updated inside one transaction, so either every matching row changes or, on
  // failure, none do.
  @Override
  public void update(final List<? extends TickerEntity> tickers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the UPDATE once per element, in list order.
      __updateAdapterOfTickerEntity.handleMultiple(tickers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited TickersDao body inside one transaction, so all database work it does on
  // this database commits or rolls back together. Unlike the other writes, it does not call
  // assertNotSuspendingTransaction first.
  @Override
  public void insertOrUpdate(final TickerEntity ticker) {
    __db.beginTransaction();
    try {
      // The qualified super call reaches TickersDao's own implementation rather than this
      // override. Calling it unqualified would recurse forever.
      TickersDao_Impl.super.insertOrUpdate(ticker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This list form wraps the inherited list method the same way, so the whole batch is one unit of
  // work.
  @Override
  public void insertOrUpdate(final List<? extends TickerEntity> tickers) {
    __db.beginTransaction();
    try {
      TickersDao_Impl.super.insertOrUpdate(tickers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every stored ticker with its addition data. Because the flow observes both
  // TickerAdditionDataEntity and TickerEntity, a write to either table re-runs call and emits a
  // fresh list.
  @Override
  public Flow<List<TickerWithAdditions>> getTickersWithAdditionDataAsFlow() {
    final String _sql = "SELECT * FROM TickerEntity";
    // The argument-free statement is acquired once and reused by every re-run of call. For that
    // reason it is released in finalize, not after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing true makes CoroutinesRoom run the callable on the database's transaction dispatcher.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"TickerAdditionDataEntity",
        "TickerEntity"}, new Callable<List<TickerWithAdditions>>() {
      @Override
      public List<TickerWithAdditions> call() throws Exception {
        // The ticker query and the addition fetch share one transaction, so both read the same
        // database state. Without it, a write landing between the two queries could pair tickers
        // with outdated or missing addition data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are resolved once per run, and a missing column throws here instead
            // of producing wrong values later.
            final int _cursorIndexOfEmitbaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitbaseId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
            final int _cursorIndexOfFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontUrl");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfUtcTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "utcTimestamp");
            final int _cursorIndexOfMskTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mskTimestamp");
            final int _cursorIndexOfLogoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "logoLink");
            final int _cursorIndexOfOpenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "openValue");
            final int _cursorIndexOfCloseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "closeValue");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
            // Maps emitbaseId to addition row. It starts with null placeholders, one per distinct
            // id.
            final LongSparseArray<TickerAdditionDataEntity> _collectionChartPoints = new LongSparseArray<TickerAdditionDataEntity>();
            // The first pass only gathers keys. Several rows sharing one emitbaseId collapse into
            // a single map entry because put replaces the existing one.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfEmitbaseId);
              _collectionChartPoints.put(_tmpKey, null);
            }
            // Rewinds to before the first row so the second loop's moveToNext starts at row 0
            // again. Without this, the second loop would see no rows.
            _cursor.moveToPosition(-1);
            // Replaces each placeholder with its TickerAdditionDataEntity. Ids with no matching
            // addition row keep null.
            __fetchRelationshipTickerAdditionDataEntityAsruRbcInvestDatabaseEntityTickerAdditionDataEntity(_collectionChartPoints);
            // Sized to the row count, since exactly one result is appended per cursor row, in
            // cursor order.
            final List<TickerWithAdditions> _result = new ArrayList<TickerWithAdditions>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TickerEntity _tmpTickerEntity;
              // A TickerEntity is built unless all 18 columns are NULL. A row with only its name
              // set still yields an entity, while an entirely NULL row yields null.
              if (!(_cursor.isNull(_cursorIndexOfEmitbaseId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfChange) && _cursor.isNull(_cursorIndexOfFrontUrl) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUtcTimestamp) && _cursor.isNull(_cursorIndexOfMskTimestamp) && _cursor.isNull(_cursorIndexOfLogoLink) && _cursor.isNull(_cursorIndexOfOpenValue) && _cursor.isNull(_cursorIndexOfCloseValue) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfStock))) {
                final int _tmpEmitbaseId;
                // The entity takes the id as an int, while the map lookups below read the same
                // column as a long.
                _tmpEmitbaseId = _cursor.getInt(_cursorIndexOfEmitbaseId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpShortName;
                _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                final TickerType _tmpType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfType);
                // The stored text goes back through the converter to become a TickerType.
                _tmpType = __tickerTypeConverter.toTickerType(_tmp);
                final String _tmpTypeName;
                _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
                final double _tmpPrice;
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                final double _tmpChange;
                _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
                final String _tmpFrontUrl;
                _tmpFrontUrl = _cursor.getString(_cursorIndexOfFrontUrl);
                final String _tmpCurrency;
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final long _tmpUtcTimestamp;
                _tmpUtcTimestamp = _cursor.getLong(_cursorIndexOfUtcTimestamp);
                final long _tmpMskTimestamp;
                _tmpMskTimestamp = _cursor.getLong(_cursorIndexOfMskTimestamp);
                final String _tmpLogoLink;
                _tmpLogoLink = _cursor.getString(_cursorIndexOfLogoLink);
                final double _tmpOpenValue;
                _tmpOpenValue = _cursor.getDouble(_cursorIndexOfOpenValue);
                final double _tmpCloseValue;
                _tmpCloseValue = _cursor.getDouble(_cursorIndexOfCloseValue);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                final String _tmpStock;
                _tmpStock = _cursor.getString(_cursorIndexOfStock);
                _tmpTickerEntity = new TickerEntity(_tmpEmitbaseId,_tmpName,_tmpShortName,_tmpType,_tmpTypeName,_tmpPrice,_tmpChange,_tmpFrontUrl,_tmpCurrency,_tmpTimestamp,_tmpUtcTimestamp,_tmpMskTimestamp,_tmpLogoLink,_tmpOpenValue,_tmpCloseValue,_tmpDescription,_tmpCountry,_tmpStock);
              }  else  {
                _tmpTickerEntity = null;
              }
              final TickerAdditionDataEntity _tmpTickerAdditionDataEntity;
              final long _tmpKey_1;
              // The id is re-read as a long to find the filled map entry. A ticker without an
              // addition row gets null as its second part.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfEmitbaseId);
              _tmpTickerAdditionDataEntity = _collectionChartPoints.get(_tmpKey_1);
              _result.add(new TickerWithAdditions(_tmpTickerEntity,_tmpTickerAdditionDataEntity));
            }
            // Marks the read transaction successful before returning. The inner finally closes the
            // cursor, then the outer finally ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement only when the callable itself is garbage collected, because
      // the flow may invoke call any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-time lookup by emitbaseId that returns null when no row matches. It opens no
  // transaction, so the ticker query and the addition fetch are separate reads.
  @Override
  public TickerWithAdditions getTickerById(final int emitbaseId) {
    final String _sql = "SELECT * FROM TickerEntity WHERE emitbaseId = ?";
    // The statement has a single argument slot, and the id is bound into slot 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, emitbaseId);
    // Blocks use from inside a suspending transaction, since this method runs its queries
    // synchronously.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfEmitbaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitbaseId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final int _cursorIndexOfFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontUrl");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUtcTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "utcTimestamp");
      final int _cursorIndexOfMskTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mskTimestamp");
      final int _cursorIndexOfLogoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "logoLink");
      final int _cursorIndexOfOpenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "openValue");
      final int _cursorIndexOfCloseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "closeValue");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
      final LongSparseArray<TickerAdditionDataEntity> _collectionChartPoints = new LongSparseArray<TickerAdditionDataEntity>();
      // The key pass walks every returned row even though only the first becomes the result. Any
      // extra rows still add keys to the addition fetch.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfEmitbaseId);
        _collectionChartPoints.put(_tmpKey, null);
      }
      // Rewinds so that moveToFirst below reads the first row again after the key pass.
      _cursor.moveToPosition(-1);
      __fetchRelationshipTickerAdditionDataEntityAsruRbcInvestDatabaseEntityTickerAdditionDataEntity(_collectionChartPoints);
      final TickerWithAdditions _result;
      // moveToFirst both repositions the cursor and reports whether any row exists. An empty
      // cursor leads to a null result.
      if (_cursor.moveToFirst()) {
        final TickerEntity _tmpTickerEntity;
        // Uses the same all-columns-NULL rule as the flow readers to decide between an entity and
        // null.
        if (!(_cursor.isNull(_cursorIndexOfEmitbaseId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfChange) && _cursor.isNull(_cursorIndexOfFrontUrl) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUtcTimestamp) && _cursor.isNull(_cursorIndexOfMskTimestamp) && _cursor.isNull(_cursorIndexOfLogoLink) && _cursor.isNull(_cursorIndexOfOpenValue) && _cursor.isNull(_cursorIndexOfCloseValue) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfStock))) {
          final int _tmpEmitbaseId;
          _tmpEmitbaseId = _cursor.getInt(_cursorIndexOfEmitbaseId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpShortName;
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
          final TickerType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          _tmpType = __tickerTypeConverter.toTickerType(_tmp);
          final String _tmpTypeName;
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          final double _tmpChange;
          _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
          final String _tmpFrontUrl;
          _tmpFrontUrl = _cursor.getString(_cursorIndexOfFrontUrl);
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          final long _tmpUtcTimestamp;
          _tmpUtcTimestamp = _cursor.getLong(_cursorIndexOfUtcTimestamp);
          final long _tmpMskTimestamp;
          _tmpMskTimestamp = _cursor.getLong(_cursorIndexOfMskTimestamp);
          final String _tmpLogoLink;
          _tmpLogoLink = _cursor.getString(_cursorIndexOfLogoLink);
          final double _tmpOpenValue;
          _tmpOpenValue = _cursor.getDouble(_cursorIndexOfOpenValue);
          final double _tmpCloseValue;
          _tmpCloseValue = _cursor.getDouble(_cursorIndexOfCloseValue);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpCountry;
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          final String _tmpStock;
          _tmpStock = _cursor.getString(_cursorIndexOfStock);
          _tmpTickerEntity = new TickerEntity(_tmpEmitbaseId,_tmpName,_tmpShortName,_tmpType,_tmpTypeName,_tmpPrice,_tmpChange,_tmpFrontUrl,_tmpCurrency,_tmpTimestamp,_tmpUtcTimestamp,_tmpMskTimestamp,_tmpLogoLink,_tmpOpenValue,_tmpCloseValue,_tmpDescription,_tmpCountry,_tmpStock);
        }  else  {
          _tmpTickerEntity = null;
        }
        final TickerAdditionDataEntity _tmpTickerAdditionDataEntity;
        final long _tmpKey_1;
        // The first row's id selects its addition data from the map filled above.
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfEmitbaseId);
        _tmpTickerAdditionDataEntity = _collectionChartPoints.get(_tmpKey_1);
        _result = new TickerWithAdditions(_tmpTickerEntity,_tmpTickerAdditionDataEntity);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released here, because this statement serves exactly
      // one query, unlike the flow methods.
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of subscribed tickers, ordered pinned first and then newest addedTimestamp first. The
  // WHERE test on a joined column drops tickers with no addition row, because NULL = 1 is not
  // true, so the LEFT JOIN acts like an inner join here.
  @Override
  public Flow<List<TickerWithAdditions>> getFavoriteTickers() {
    final String _sql = "\n"
            + "            SELECT * FROM TickerEntity t\n"
            + "            LEFT JOIN TickerAdditionDataEntity a ON t.emitbaseId = a.tickerId\n"
            + "            WHERE a.isUserSubscribed = 1\n"
            + "            ORDER BY a.isPinned DESC, a.addedTimestamp DESC \n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false and opening no transaction means the join query and the later IN query are
    // separate reads, each seeing its own database state.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TickerAdditionDataEntity",
        "TickerEntity"}, new Callable<List<TickerWithAdditions>>() {
      @Override
      public List<TickerWithAdditions> call() throws Exception {
        // Each re-run executes the same prepared statement again against both tables.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // SELECT * over the join also returns the addition table's columns, but only
          // TickerEntity column names are looked up here. The addition fields come from the
          // separate keyed fetch, not from the joined columns.
          final int _cursorIndexOfEmitbaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitbaseId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontUrl");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUtcTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "utcTimestamp");
          final int _cursorIndexOfMskTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mskTimestamp");
          final int _cursorIndexOfLogoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "logoLink");
          final int _cursorIndexOfOpenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "openValue");
          final int _cursorIndexOfCloseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "closeValue");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          // Collects the ids of the subscribed rows so that only their addition rows are fetched.
          final LongSparseArray<TickerAdditionDataEntity> _collectionChartPoints = new LongSparseArray<TickerAdditionDataEntity>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEmitbaseId);
            _collectionChartPoints.put(_tmpKey, null);
          }
          // Rewinds so the building loop sees every joined row again from the start.
          _cursor.moveToPosition(-1);
          // Looks up addition rows by tickerId even though the join already matched them. The
          // object handed out is the one from this second query.
          __fetchRelationshipTickerAdditionDataEntityAsruRbcInvestDatabaseEntityTickerAdditionDataEntity(_collectionChartPoints);
          // Rows are appended in cursor order, so the list keeps the ORDER BY from the query.
          final List<TickerWithAdditions> _result = new ArrayList<TickerWithAdditions>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TickerEntity _tmpTickerEntity;
            // A ticker that passed the WHERE filter exists in TickerEntity, but the all-NULL check
            // still decides whether its entity is built.
            if (!(_cursor.isNull(_cursorIndexOfEmitbaseId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfChange) && _cursor.isNull(_cursorIndexOfFrontUrl) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUtcTimestamp) && _cursor.isNull(_cursorIndexOfMskTimestamp) && _cursor.isNull(_cursorIndexOfLogoLink) && _cursor.isNull(_cursorIndexOfOpenValue) && _cursor.isNull(_cursorIndexOfCloseValue) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfStock))) {
              final int _tmpEmitbaseId;
              _tmpEmitbaseId = _cursor.getInt(_cursorIndexOfEmitbaseId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              final TickerType _tmpType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfType);
              _tmpType = __tickerTypeConverter.toTickerType(_tmp);
              final String _tmpTypeName;
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              final double _tmpChange;
              _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
              final String _tmpFrontUrl;
              _tmpFrontUrl = _cursor.getString(_cursorIndexOfFrontUrl);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final long _tmpUtcTimestamp;
              _tmpUtcTimestamp = _cursor.getLong(_cursorIndexOfUtcTimestamp);
              final long _tmpMskTimestamp;
              _tmpMskTimestamp = _cursor.getLong(_cursorIndexOfMskTimestamp);
              final String _tmpLogoLink;
              _tmpLogoLink = _cursor.getString(_cursorIndexOfLogoLink);
              final double _tmpOpenValue;
              _tmpOpenValue = _cursor.getDouble(_cursorIndexOfOpenValue);
              final double _tmpCloseValue;
              _tmpCloseValue = _cursor.getDouble(_cursorIndexOfCloseValue);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpCountry;
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              final String _tmpStock;
              _tmpStock = _cursor.getString(_cursorIndexOfStock);
              _tmpTickerEntity = new TickerEntity(_tmpEmitbaseId,_tmpName,_tmpShortName,_tmpType,_tmpTypeName,_tmpPrice,_tmpChange,_tmpFrontUrl,_tmpCurrency,_tmpTimestamp,_tmpUtcTimestamp,_tmpMskTimestamp,_tmpLogoLink,_tmpOpenValue,_tmpCloseValue,_tmpDescription,_tmpCountry,_tmpStock);
            }  else  {
              _tmpTickerEntity = null;
            }
            final TickerAdditionDataEntity _tmpTickerAdditionDataEntity;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEmitbaseId);
            // Uses the same keyed lookup as the other readers. A row whose addition data vanished
            // between the two queries would get null here.
            _tmpTickerAdditionDataEntity = _collectionChartPoints.get(_tmpKey_1);
            _result.add(new TickerWithAdditions(_tmpTickerEntity,_tmpTickerAdditionDataEntity));
          }
          // There is no transaction to mark, so the list is returned directly and the cursor is
          // closed in finally.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement only when the callable is collected, because the flow may re-run it
      // many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same subscribed-ticker flow as getFavoriteTickers, but capped at limit rows after ordering.
  // Pinned tickers therefore fill the cap first.
  @Override
  public Flow<List<TickerWithAdditions>> getFavoriteTickersWithLimit(final int limit) {
    final String _sql = "\n"
            + "            \n"
            + "            SELECT * FROM TickerEntity t\n"
            + "            LEFT JOIN TickerAdditionDataEntity a ON t.emitbaseId = a.tickerId\n"
            + "            WHERE a.isUserSubscribed = 1\n"
            + "            ORDER BY a.isPinned DESC, a.addedTimestamp DESC \n"
            + "        \n"
            + "            LIMIT ?\n"
            + "        ";
    // One argument slot is reserved for the LIMIT placeholder, which is the only placeholder in
    // the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound once, when the flow is created, and every re-emission uses that same
    // value. A limit of 0 always emits an empty list, and SQLite treats a negative LIMIT as no
    // upper bound.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TickerAdditionDataEntity",
        "TickerEntity"}, new Callable<List<TickerWithAdditions>>() {
      @Override
      public List<TickerWithAdditions> call() throws Exception {
        // Each change to either observed table re-runs this query with the limit bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfEmitbaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitbaseId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontUrl");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUtcTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "utcTimestamp");
          final int _cursorIndexOfMskTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mskTimestamp");
          final int _cursorIndexOfLogoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "logoLink");
          final int _cursorIndexOfOpenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "openValue");
          final int _cursorIndexOfCloseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "closeValue");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          // The addition fetch sees at most limit distinct keys, since the cursor already holds
          // the capped rows.
          final LongSparseArray<TickerAdditionDataEntity> _collectionChartPoints = new LongSparseArray<TickerAdditionDataEntity>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEmitbaseId);
            _collectionChartPoints.put(_tmpKey, null);
          }
          // Rewinds after the key pass so the building loop starts from the first capped row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipTickerAdditionDataEntityAsruRbcInvestDatabaseEntityTickerAdditionDataEntity(_collectionChartPoints);
          // The list is sized to the capped row count and keeps the query's ordering.
          final List<TickerWithAdditions> _result = new ArrayList<TickerWithAdditions>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TickerEntity _tmpTickerEntity;
            // Uses the same all-NULL rule as the other readers.
            if (!(_cursor.isNull(_cursorIndexOfEmitbaseId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfChange) && _cursor.isNull(_cursorIndexOfFrontUrl) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUtcTimestamp) && _cursor.isNull(_cursorIndexOfMskTimestamp) && _cursor.isNull(_cursorIndexOfLogoLink) && _cursor.isNull(_cursorIndexOfOpenValue) && _cursor.isNull(_cursorIndexOfCloseValue) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfStock))) {
              final int _tmpEmitbaseId;
              _tmpEmitbaseId = _cursor.getInt(_cursorIndexOfEmitbaseId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              final TickerType _tmpType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfType);
              _tmpType = __tickerTypeConverter.toTickerType(_tmp);
              final String _tmpTypeName;
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              final double _tmpChange;
              _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
              final String _tmpFrontUrl;
              _tmpFrontUrl = _cursor.getString(_cursorIndexOfFrontUrl);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final long _tmpUtcTimestamp;
              _tmpUtcTimestamp = _cursor.getLong(_cursorIndexOfUtcTimestamp);
              final long _tmpMskTimestamp;
              _tmpMskTimestamp = _cursor.getLong(_cursorIndexOfMskTimestamp);
              final String _tmpLogoLink;
              _tmpLogoLink = _cursor.getString(_cursorIndexOfLogoLink);
              final double _tmpOpenValue;
              _tmpOpenValue = _cursor.getDouble(_cursorIndexOfOpenValue);
              final double _tmpCloseValue;
              _tmpCloseValue = _cursor.getDouble(_cursorIndexOfCloseValue);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpCountry;
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              final String _tmpStock;
              _tmpStock = _cursor.getString(_cursorIndexOfStock);
              _tmpTickerEntity = new TickerEntity(_tmpEmitbaseId,_tmpName,_tmpShortName,_tmpType,_tmpTypeName,_tmpPrice,_tmpChange,_tmpFrontUrl,_tmpCurrency,_tmpTimestamp,_tmpUtcTimestamp,_tmpMskTimestamp,_tmpLogoLink,_tmpOpenValue,_tmpCloseValue,_tmpDescription,_tmpCountry,_tmpStock);
            }  else  {
              _tmpTickerEntity = null;
            }
            final TickerAdditionDataEntity _tmpTickerAdditionDataEntity;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEmitbaseId);
            // Pairs each ticker with the addition row fetched by its id, or with null when none
            // was found.
            _tmpTickerAdditionDataEntity = _collectionChartPoints.get(_tmpKey_1);
            _result.add(new TickerWithAdditions(_tmpTickerEntity,_tmpTickerAdditionDataEntity));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only once the callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills the caller's map in place, setting each key's value to the TickerAdditionDataEntity
  // whose tickerId equals it. Keys with no stored row keep their null placeholder, and nothing is
  // returned.
  private void __fetchRelationshipTickerAdditionDataEntityAsruRbcInvestDatabaseEntityTickerAdditionDataEntity(
      final LongSparseArray<TickerAdditionDataEntity> _collectionChartPoints) {
    // An empty map returns before any SQL is built, which avoids running a query with an empty IN
    // list.
    if (_collectionChartPoints.isEmpty()) {
      return;
    }
    // Example: with a limit of 999 and 2100 keys, the loop recurses for keys 0–998 and 999–1997,
    // then for the remaining 102 after the loop. Each of those calls is small enough to take the
    // direct path below.
    if (_collectionChartPoints.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks so a single query stays under SQLite's bind parameter limit
      LongSparseArray<TickerAdditionDataEntity> _tmpInnerMap = new LongSparseArray<TickerAdditionDataEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collectionChartPoints.size();
      while (_mapIndex < _limit) {
        // keyAt walks the keys in ascending order. Each chunk starts with null placeholders, just
        // like the caller's map.
        _tmpInnerMap.put(_collectionChartPoints.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the limit, it is fetched through the direct path and then merged
        // back.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTickerAdditionDataEntityAsruRbcInvestDatabaseEntityTickerAdditionDataEntity(_tmpInnerMap);
          // putAll copies the chunk's filled values onto the same keys in the outer map, replacing
          // their null placeholders. Keys without a row stay null.
          _collectionChartPoints.putAll(_tmpInnerMap);
          // A fresh chunk map is started, so keys from the previous chunk are never queried twice.
          _tmpInnerMap = new LongSparseArray<TickerAdditionDataEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipTickerAdditionDataEntityAsruRbcInvestDatabaseEntityTickerAdditionDataEntity(_tmpInnerMap);
        _collectionChartPoints.putAll(_tmpInnerMap);
      }
      // Returns so that the single-query path below never runs over the full, oversized key set.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only these four columns are selected, which is exactly what the TickerAdditionDataEntity
    // constructor below needs.
    _stringBuilder.append("SELECT `tickerId`,`isUserSubscribed`,`isPinned`,`addedTimestamp` FROM `TickerAdditionDataEntity` WHERE `tickerId` IN (");
    final int _inputSize = _collectionChartPoints.size();
    // Adds one placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN placeholders are the query's only arguments, so the argument count equals the key
    // count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order starting at index 1, matching the placeholders one to one.
    for (int i = 0; i < _collectionChartPoints.size(); i++) {
      final long _item = _collectionChartPoints.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here. Whether this fetch matches the caller's ticker query depends
    // on the caller's own transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column instead of throwing, unlike the ticker
      // readers.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tickerId");
      // Without a tickerId column, no row can be matched to a key, so every value in the map stays
      // null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTickerId = CursorUtil.getColumnIndex(_cursor, "tickerId");
      final int _cursorIndexOfIsUserSubscribed = CursorUtil.getColumnIndex(_cursor, "isUserSubscribed");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndex(_cursor, "isPinned");
      final int _cursorIndexOfAddedTimestamp = CursorUtil.getColumnIndex(_cursor, "addedTimestamp");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys present in the map are filled. If two rows shared a tickerId, the later one
        // read would replace the earlier one.
        if (_collectionChartPoints.containsKey(_tmpKey)) {
          final TickerAdditionDataEntity _item_1;
          final int _tmpTickerId;
          // Each missing column falls back to 0 or false rather than failing the whole fetch.
          if (_cursorIndexOfTickerId == -1) {
            _tmpTickerId = 0;
          } else {
            _tmpTickerId = _cursor.getInt(_cursorIndexOfTickerId);
          }
          final boolean _tmpIsUserSubscribed;
          final int _tmp;
          if (_cursorIndexOfIsUserSubscribed == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsUserSubscribed);
          }
          // The stored integer becomes a boolean, so any nonzero value, such as 1 or 2, counts as
          // subscribed.
          _tmpIsUserSubscribed = _tmp != 0;
          final boolean _tmpIsPinned;
          final int _tmp_1;
          if (_cursorIndexOfIsPinned == -1) {
            _tmp_1 = 0;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPinned);
          }
          // isPinned is decoded the same way, so 0 means not pinned and any other value means
          // pinned.
          _tmpIsPinned = _tmp_1 != 0;
          final long _tmpAddedTimestamp;
          if (_cursorIndexOfAddedTimestamp == -1) {
            _tmpAddedTimestamp = 0;
          } else {
            _tmpAddedTimestamp = _cursor.getLong(_cursorIndexOfAddedTimestamp);
          }
          // Builds the entity from the decoded values and overwrites the key's null placeholder
          // with it.
          _item_1 = new TickerAdditionDataEntity(_tmpTickerId,_tmpIsUserSubscribed,_tmpIsPinned,_tmpAddedTimestamp);
          _collectionChartPoints.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even when a column read throws partway through the loop.
      _cursor.close();
    }
  }
}
