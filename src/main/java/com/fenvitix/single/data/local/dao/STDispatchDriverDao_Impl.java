/*
 * Stores and reads dispatch driver rows in the st_dispatcher_driver table through Room. The
 * constructor builds one insertion adapter and one shared delete statement, and every write reuses
 * them; saveDispatchDriver and deleteAllDispatchDrivers each wrap their statement in a transaction
 * on the shared database. The two read methods return LiveData that re-runs its query whenever the
 * table is reported changed. Each cursor row is mapped to a new STDispatchDriverEntity, with
 * booleans stored as 0/1 integers and text columns passed through with nulls kept.
 */
package com.fenvitix.single.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class STDispatchDriverDao_Impl implements STDispatchDriverDao {
  // Database handle shared by all methods; its transactions and invalidation tracker link the
  // writes to the LiveData reads below.
  private final RoomDatabase __db;

  // Built once and reused for each saveDispatchDriver call; it binds one entity per execution of
  // the INSERT below.
  private final EntityInsertionAdapter<STDispatchDriverEntity> __insertionAdapterOfSTDispatchDriverEntity;

  // Reusable delete statement: callers acquire it and must release it afterwards so it can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDispatchDrivers;

  public STDispatchDriverDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSTDispatchDriverEntity = new EntityInsertionAdapter<STDispatchDriverEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE removes a row that conflicts on a unique key and writes the new one, so
        // saving the same driver twice leaves one row holding the latest values.
        return "INSERT OR REPLACE INTO `st_dispatcher_driver` (`_id`,`name`,`phone`,`photo`,`assigned`,`selected`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, STDispatchDriverEntity value) {
        // Placeholders are 1-based and follow the column order in the INSERT above; a null string
        // is bound as SQL NULL rather than skipped, so every placeholder always gets a value.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0, matching the != 0 test
        // used when reading.
        final int _tmp;
        _tmp = value.isAssigned() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAllDispatchDrivers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM st_dispatcher_driver";
        return _query;
      }
    };
  }

  @Override
  public void saveDispatchDriver(final List<STDispatchDriverEntity> dispatchDriverInfoList) {
    // Checks that the call is not made inside a suspending transaction, where this blocking
    // transaction would not be allowed.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row written so far; an empty list commits with
    // no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSTDispatchDriverEntity.insert(dispatchDriverInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDispatchDrivers() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the pool even if beginning the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDispatchDrivers.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; once committed, the table is marked changed, so active LiveData from
        // loadDrivers and loadDispatchDriverById re-query and emit an empty list or null.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDispatchDrivers.release(_stmt);
    }
  }

  @Override
  public LiveData<List<STDispatchDriverEntity>> loadDrivers() {
    final String _sql = "SELECT * FROM st_dispatcher_driver";
    // Pooled query with no arguments, held for the LiveData's lifetime and re-run on every
    // refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only st_dispatcher_driver, and false keeps the query out of a transaction; the
    // callable runs again for active observers after each committed change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"st_dispatcher_driver"}, false, new Callable<List<STDispatchDriverEntity>>() {
      @Override
      public List<STDispatchDriverEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so SELECT * works whatever the
          // column order is; a missing column throws instead of returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // Presized from the row count so the list does not grow while filling; zero rows give an
          // empty list, not null.
          final List<STDispatchDriverEntity> _result = new ArrayList<STDispatchDriverEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final STDispatchDriverEntity _item;
            _item = new STDispatchDriverEntity();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPhoto);
            }
            _item.setPhoto(_tmp_3);
            final boolean _tmp_4;
            // Read with no null check: any nonzero value, such as 1 or 2, becomes true, and 0
            // becomes false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfAssigned) != 0;
            _item.setAssigned(_tmp_4);
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSelected) != 0;
            _item.setSelected(_tmp_5);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, because the
      // LiveData may re-run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<STDispatchDriverEntity> loadDispatchDriverById(final String id) {
    final String _sql = "SELECT * FROM st_dispatcher_driver WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and since _id = NULL is never true in SQL, the LiveData then
    // always emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"st_dispatcher_driver"}, false, new Callable<STDispatchDriverEntity>() {
      @Override
      public STDispatchDriverEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final STDispatchDriverEntity _result;
          // Only the first row is mapped; any further rows with the same _id are ignored.
          if(_cursor.moveToFirst()) {
            _result = new STDispatchDriverEntity();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _result.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPhoto);
            }
            _result.setPhoto(_tmp_3);
            final boolean _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAssigned) != 0;
            _result.setAssigned(_tmp_4);
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSelected) != 0;
            _result.setSelected(_tmp_5);
          } else {
            // No matching row gives a null value from the LiveData rather than an exception.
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

  // No type converters are needed because every column maps directly to a String or an int-backed
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
