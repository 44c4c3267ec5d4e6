/*
 * Stores and reads UserSubscriptionEntity rows in a Room database table of the same name, with
 * columns id, frontUrl, title, nick, type, description and isUserSubscribe. The three writes
 * (single insert, batch insert, subscription flag update) are suspending calls run through
 * CoroutinesRoom.execute, each inside its own transaction. They use an insert adapter and an
 * update statement that the constructor builds once and every call then shares. Reads come in two
 * forms: blocking queries that return one entity or a list directly, and Flows that re-run their
 * query whenever Room reports the table as changed. Every read maps cursor rows to entities the
 * same way, and the boolean flag is stored as the integer 1 or 0.
 */
package ru.valvario.invest.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ru.valvario.invest.database.entity.UserSubscriptionEntity;

public final class SubscriptionsDao_Impl implements SubscriptionsDao {
  /**
   * The database that every query, transaction and shared statement in this class runs against.
   */
  private final RoomDatabase db;

  /**
   * Writes rows with INSERT OR IGNORE, so a row that breaks a uniqueness or key constraint is
   * dropped silently. The stored row, including its isUserSubscribe value, stays as it was and is
   * not replaced.
   */
  private final EntityInsertionAdapter<UserSubscriptionEntity> insertionAdapter;

  /**
   * Compiled once and reused for every update call; each use must acquire it and later release it
   * so the next caller can take it.
   */
  private final SharedSQLiteStatement updateUserSubscriptionStatement;

  public SubscriptionsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<UserSubscriptionEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes in bind(): id is 1, and so on through
        // isUserSubscribe at 7. Reordering either side would put values in the wrong columns.
        return "INSERT OR IGNORE INTO `UserSubscriptionEntity` (`id`,`frontUrl`,`title`,`nick`,`type`,`description`,`isUserSubscribe`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSubscriptionEntity value) {
        // Each nullable string is bound as SQL NULL when absent, so a null getter result is stored
        // as NULL rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFrontUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFrontUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getNick() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNick());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // The boolean is stored as an integer, true as 1 and false as 0. The readers below turn
        // any nonzero value back into true.
        final int _tmp;
        _tmp = value.isUserSubscribe() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.updateUserSubscriptionStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag takes placeholder 1 and the id takes placeholder 2, matching the bind order in
        // updateUserSubscription.
        final String _query = "UPDATE UserSubscriptionEntity SET isUserSubscribe = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertUserSubscription(final UserSubscriptionEntity subscription,
      Continuation<? super Unit> $completion) {
    // Returns a suspending result. The true argument tells Room that the callable runs a
    // transaction, so it is dispatched on Room's transaction executor rather than the caller's
    // thread.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order begin, insert, mark successful, end in finally means that if insert throws,
        // the success mark is skipped and endTransaction rolls the insert back.
        db.beginTransaction();
        try {
          insertionAdapter.insert(subscription);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUserSubscriptions(final List<UserSubscriptionEntity> subscriptions,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is inserted in one transaction, so a failure on any row rolls back all of
        // them. Conflicting rows are only ignored, not treated as failures. An empty list inserts
        // nothing and still commits.
        db.beginTransaction();
        try {
          insertionAdapter.insert(subscriptions);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUserSubscription(final String id, final boolean isSubscribed,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken and both values are bound before the transaction starts.
        // Releasing it in the finally block after endTransaction returns it even when the update
        // throws.
        final SupportSQLiteStatement _stmt = updateUserSubscriptionStatement.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isSubscribed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null id binds NULL, and in SQL "id = NULL" never matches, so nothing is updated. An id
        // with no row also updates zero rows without error, because the count from
        // executeUpdateDelete is discarded.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          updateUserSubscriptionStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public UserSubscriptionEntity getSubscription(String id) {
    // Blocking lookup of one row by id. It must be called off the main thread, since it runs the
    // query directly on the calling thread.
    final String _sql = "SELECT * FROM UserSubscriptionEntity WHERE id = ?";
    // Takes a pooled query object with room for one bound argument. It goes back to the pool in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Throws if the calling thread is inside a suspending transaction of this database, where a
    // blocking query would not be allowed.
    db.assertNotSuspendingTransaction();
    // The false argument skips copying the cursor, and null means no cancellation signal, so the
    // query runs to completion.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name and throw if a column is missing. A table whose
      // columns no longer match the entity therefore fails at once instead of reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsUserSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserSubscribe");
      final UserSubscriptionEntity _result;
      // Only the first row is read. For example, an id with no stored row gives an empty cursor,
      // moveToFirst returns false, and the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpFrontUrl;
        _tmpFrontUrl = _cursor.getString(_cursorIndexOfFrontUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpNick;
        _tmpNick = _cursor.getString(_cursorIndexOfNick);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpIsUserSubscribe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUserSubscribe);
        // The stored integer becomes a boolean by testing against zero: 0 gives false, while 1 (or
        // any other nonzero value, such as 2) gives true.
        _tmpIsUserSubscribe = _tmp != 0;
        _result = new UserSubscriptionEntity(_tmpId,_tmpFrontUrl,_tmpTitle,_tmpNick,_tmpType,_tmpDescription,_tmpIsUserSubscribe);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool whether the mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<UserSubscriptionEntity>> getAllRubricsFlow() {
    // Selects every row whose type is rubric, whatever its subscription flag.
    final String _sql = "SELECT * FROM UserSubscriptionEntity WHERE type = \"rubric\"";
    // Acquired once when the Flow is built, not once per emission. Every re-run of the callable
    // reuses it, and it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the listed table, and any write that invalidates it re-runs the callable and
    // emits a fresh list. Inserts and updates made through this DAO therefore reach collectors
    // without any extra call.
    return CoroutinesRoom.createFlow(db, false, new String[]{"UserSubscriptionEntity"}, new Callable<List<UserSubscriptionEntity>>() {
      @Override
      public List<UserSubscriptionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsUserSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserSubscribe");
          // The list is sized from the row count, so no rows yields an empty list rather than
          // null.
          final List<UserSubscriptionEntity> _result = new ArrayList<UserSubscriptionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserSubscriptionEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFrontUrl;
            _tmpFrontUrl = _cursor.getString(_cursorIndexOfFrontUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNick;
            _tmpNick = _cursor.getString(_cursorIndexOfNick);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsUserSubscribe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUserSubscribe);
            _tmpIsUserSubscribe = _tmp != 0;
            _item = new UserSubscriptionEntity(_tmpId,_tmpFrontUrl,_tmpTitle,_tmpNick,_tmpType,_tmpDescription,_tmpIsUserSubscribe);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is returned to the pool only when this callable is garbage collected.
      // Until then the Flow may re-run the query at any time, so it cannot be released after each
      // call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<UserSubscriptionEntity>> getAllTagsFlow() {
    // Same as the rubric flow, but it keeps rows whose type is tag. Its own query object is held
    // until this callable is finalized.
    final String _sql = "SELECT * FROM UserSubscriptionEntity WHERE type = \"tag\"";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[]{"UserSubscriptionEntity"}, new Callable<List<UserSubscriptionEntity>>() {
      @Override
      public List<UserSubscriptionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsUserSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserSubscribe");
          // An empty match gives an empty list; each emission is a new list built from the current
          // rows.
          final List<UserSubscriptionEntity> _result = new ArrayList<UserSubscriptionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserSubscriptionEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFrontUrl;
            _tmpFrontUrl = _cursor.getString(_cursorIndexOfFrontUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNick;
            _tmpNick = _cursor.getString(_cursorIndexOfNick);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsUserSubscribe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUserSubscribe);
            _tmpIsUserSubscribe = _tmp != 0;
            _item = new UserSubscriptionEntity(_tmpId,_tmpFrontUrl,_tmpTitle,_tmpNick,_tmpType,_tmpDescription,_tmpIsUserSubscribe);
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

  @Override
  public Flow<List<UserSubscriptionEntity>> getSelectedSubscriptionsFlow() {
    // Emits the rows with the flag set, rubrics and tags together, and emits again after each
    // change to the table. An update that sets the flag to 0 removes that row from the next
    // emission.
    final String _sql = "SELECT * FROM UserSubscriptionEntity WHERE isUserSubscribe = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[]{"UserSubscriptionEntity"}, new Callable<List<UserSubscriptionEntity>>() {
      @Override
      public List<UserSubscriptionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsUserSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserSubscribe");
          // As in the other flows, each row is copied into a new entity, so entities in an emitted
          // list do not change on later writes.
          final List<UserSubscriptionEntity> _result = new ArrayList<UserSubscriptionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserSubscriptionEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFrontUrl;
            _tmpFrontUrl = _cursor.getString(_cursorIndexOfFrontUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNick;
            _tmpNick = _cursor.getString(_cursorIndexOfNick);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsUserSubscribe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUserSubscribe);
            _tmpIsUserSubscribe = _tmp != 0;
            _item = new UserSubscriptionEntity(_tmpId,_tmpFrontUrl,_tmpTitle,_tmpNick,_tmpType,_tmpDescription,_tmpIsUserSubscribe);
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

  @Override
  public List<UserSubscriptionEntity> getSelectedRubrics() {
    // Blocking counterpart of the rubric flow, narrowed to rows whose flag is 1. It returns a
    // one-time snapshot instead of a stream of updates.
    final String _sql = "SELECT * FROM UserSubscriptionEntity WHERE type = \"rubric\" AND isUserSubscribe = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same check as in getSubscription: calling this from inside a suspending transaction
    // throws instead of running the query.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsUserSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserSubscribe");
      // No matching rows gives an empty list.
      final List<UserSubscriptionEntity> _result = new ArrayList<UserSubscriptionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserSubscriptionEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpFrontUrl;
        _tmpFrontUrl = _cursor.getString(_cursorIndexOfFrontUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpNick;
        _tmpNick = _cursor.getString(_cursorIndexOfNick);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpIsUserSubscribe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUserSubscribe);
        _tmpIsUserSubscribe = _tmp != 0;
        _item = new UserSubscriptionEntity(_tmpId,_tmpFrontUrl,_tmpTitle,_tmpNick,_tmpType,_tmpDescription,_tmpIsUserSubscribe);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query object is released right after one use, unlike the flows, because it is not run
      // again.
      _statement.release();
    }
  }

  @Override
  public List<UserSubscriptionEntity> getSelectedTags() {
    // Blocking snapshot of subscribed tags; the filter needs both type tag and flag 1, so
    // subscribed rubrics are left out.
    final String _sql = "SELECT * FROM UserSubscriptionEntity WHERE type = \"tag\" AND isUserSubscribe = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same rule applies: this must not be called inside a suspending transaction on this
    // database.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsUserSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserSubscribe");
      // The list starts at the cursor's row count and is empty, not null, when nothing matches.
      final List<UserSubscriptionEntity> _result = new ArrayList<UserSubscriptionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserSubscriptionEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpFrontUrl;
        _tmpFrontUrl = _cursor.getString(_cursorIndexOfFrontUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpNick;
        _tmpNick = _cursor.getString(_cursorIndexOfNick);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpIsUserSubscribe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUserSubscribe);
        _tmpIsUserSubscribe = _tmp != 0;
        _item = new UserSubscriptionEntity(_tmpId,_tmpFrontUrl,_tmpTitle,_tmpNick,_tmpType,_tmpDescription,_tmpIsUserSubscribe);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is returned to the pool after the cursor closes, on both the success path
      // and the failure path.
      _statement.release();
    }
  }
}
