/*
 * Implements a Room data-access object for rows in `TickerAdditionDataEntity`, each holding a
 * ticker id, subscribed and pinned flags, and an added timestamp. The constructor builds two
 * statement adapters: an INSERT OR IGNORE adapter and an UPDATE adapter keyed by tickerId. Each
 * write method wraps its adapter call in a transaction that is marked successful only after the
 * call returns. Reads run SELECT queries, find column indexes by name, and rebuild each row into
 * an entity, turning the integer flag columns back into booleans.
 */
package ru.valvario.invest.database.dao;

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

import ru.valvario.invest.database.entity.TickerAdditionDataEntity;

public final class TickerAdditionDataDao_Impl extends TickerAdditionDataDao {
  /**
   * Database that every statement, cursor and transaction in this DAO goes through.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE means a row that would break a constraint, such as a duplicate key, is
   * skipped instead of raising an error.
   */
  private final EntityInsertionAdapter<TickerAdditionDataEntity> __insertionAdapterOfTickerAdditionDataEntity;

  private final EntityDeletionOrUpdateAdapter<TickerAdditionDataEntity> __updateAdapterOfTickerAdditionDataEntity;

  public TickerAdditionDataDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfTickerAdditionDataEntity = new EntityInsertionAdapter<TickerAdditionDataEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TickerAdditionDataEntity` (`tickerId`,`isUserSubscribed`,`isPinned`,`addedTimestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TickerAdditionDataEntity entity) {
        // Placeholder positions follow the column list in the query; booleans are stored as
        // integers, so a subscribed entity binds 1 and an unsubscribed one binds 0.
        statement.bindLong(1, entity.getTickerId());
        final int _tmp = entity.isUserSubscribed() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isPinned() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, entity.getAddedTimestamp());
      }
    };
    this.__updateAdapterOfTickerAdditionDataEntity = new EntityDeletionOrUpdateAdapter<TickerAdditionDataEntity>(db) {
      @Override
      public String createQuery() {
        // Writes all four columns by key. OR ABORT makes a constraint conflict throw and undo this
        // statement.
        return "UPDATE OR ABORT `TickerAdditionDataEntity` SET `tickerId` = ?,`isUserSubscribed` = ?,`isPinned` = ?,`addedTimestamp` = ? WHERE `tickerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TickerAdditionDataEntity entity) {
        statement.bindLong(1, entity.getTickerId());
        final int _tmp = entity.isUserSubscribed() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isPinned() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, entity.getAddedTimestamp());
        // The fifth placeholder picks the row by the same tickerId bound to position 1, so the key
        // never changes; an entity with no matching row updates nothing.
        statement.bindLong(5, entity.getTickerId());
      }
    };
  }

  @Override
  public long insert(final TickerAdditionDataEntity tickerAdditionData) {
    // Room's guard against this blocking call running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For a single entity, Room returns the new row id, or -1 when the IGNORE rule skipped the
      // row.
      long _result = __insertionAdapterOfTickerAdditionDataEntity.insertAndReturnId(tickerAdditionData);
      // Marked successful only after the insert returns; if it throws, the finally block ends the
      // transaction uncommitted and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends TickerAdditionDataEntity> tickerAdditionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the input list. All rows share one transaction, so a
      // failure partway undoes the whole batch.
      List<Long> _result = __insertionAdapterOfTickerAdditionDataEntity.insertAndReturnIdsList(tickerAdditionData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TickerAdditionDataEntity tickerAdditionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed UPDATE for one entity; the affected-row count is not returned to the
      // caller.
      __updateAdapterOfTickerAdditionDataEntity.handle(tickerAdditionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends TickerAdditionDataEntity> tickerAdditionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates every entity in the list within the single transaction opened above.
      __updateAdapterOfTickerAdditionDataEntity.handleMultiple(tickerAdditionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final TickerAdditionDataEntity entity) {
    // The parent class's insertOrUpdate runs inside this transaction, so any writes it makes here
    // commit or roll back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdate(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final List<? extends TickerAdditionDataEntity> entities) {
    __db.beginTransaction();
    try {
      // Same as the single-entity form, but the whole list runs in one transaction.
      super.insertOrUpdate(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TickerAdditionDataEntity> getSubscribedTickers() {
    // Flags are stored as 0/1 integers, hence the comparison with 1.
    final String _sql = "SELECT * FROM TickerAdditionDataEntity WHERE isUserSubscribed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, so the column order from SELECT * does not matter; a
      // missing column throws.
      final int _cursorIndexOfTickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tickerId");
      final int _cursorIndexOfIsUserSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserSubscribed");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final int _cursorIndexOfAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTimestamp");
      // Sized to the row count; no matching rows yields an empty list, never null.
      final List<TickerAdditionDataEntity> _result = new ArrayList<TickerAdditionDataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TickerAdditionDataEntity _item;
        final int _tmpTickerId;
        _tmpTickerId = _cursor.getInt(_cursorIndexOfTickerId);
        final boolean _tmpIsUserSubscribed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUserSubscribed);
        // Any nonzero stored value reads as true.
        _tmpIsUserSubscribed = _tmp != 0;
        final boolean _tmpIsPinned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp_1 != 0;
        final long _tmpAddedTimestamp;
        _tmpAddedTimestamp = _cursor.getLong(_cursorIndexOfAddedTimestamp);
        _item = new TickerAdditionDataEntity(_tmpTickerId,_tmpIsUserSubscribed,_tmpIsPinned,_tmpAddedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, closing the cursor and returning the pooled query object.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TickerAdditionDataEntity getAdditionDataByTickerId(final int tickerId) {
    final String _sql = "SELECT * FROM TickerAdditionDataEntity WHERE tickerId = ?";
    // The query object is acquired with one argument slot, for the tickerId bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tickerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tickerId");
      final int _cursorIndexOfIsUserSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserSubscribed");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final int _cursorIndexOfAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTimestamp");
      final TickerAdditionDataEntity _result;
      // Only the first row is read, since the lookup is by key.
      if (_cursor.moveToFirst()) {
        final int _tmpTickerId;
        _tmpTickerId = _cursor.getInt(_cursorIndexOfTickerId);
        final boolean _tmpIsUserSubscribed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUserSubscribed);
        _tmpIsUserSubscribed = _tmp != 0;
        final boolean _tmpIsPinned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp_1 != 0;
        final long _tmpAddedTimestamp;
        _tmpAddedTimestamp = _cursor.getLong(_cursorIndexOfAddedTimestamp);
        _result = new TickerAdditionDataEntity(_tmpTickerId,_tmpIsUserSubscribed,_tmpIsPinned,_tmpAddedTimestamp);
      } else {
        // No row for this tickerId gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
