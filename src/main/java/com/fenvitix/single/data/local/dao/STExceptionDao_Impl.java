/*
 * Stores and reads STAccessorialEvent rows in the st_exception table through Room. The constructor
 * builds a single insertion adapter, which writes a whole list in one transaction, with five
 * boolean fields stored as 0/1 integers and photo as a plain int. Three read paths map cursor rows
 * in the same way. loadExceptions and getLiveDataExceptionByCode return LiveData that re-queries
 * whenever st_exception changes, while getExceptions runs once on the calling thread and returns a
 * plain list. Each read builds fresh entity objects from the cursor.
 */
package com.fenvitix.single.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class STExceptionDao_Impl implements STExceptionDao {
  // Database handle used for transactions, one-shot queries and the invalidation tracker that
  // refreshes the LiveData reads.
  private final RoomDatabase __db;

  // Created once and reused for each saveExceptions call; it rebinds its INSERT for every entity
  // in the list.
  private final EntityInsertionAdapter<STAccessorialEvent> __insertionAdapterOfSTAccessorialEvent;

  public STExceptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSTAccessorialEvent = new EntityInsertionAdapter<STAccessorialEvent>(__db) {
      @Override
      protected String createQuery() {
        // Twelve placeholders in the listed column order; OR REPLACE deletes a row that conflicts
        // on a unique key and writes the new one, so saving an existing event overwrites it.
        return "INSERT OR REPLACE INTO `st_exception` (`_id`,`labelCd`,`value`,`response`,`isOsd`,`selected`,`answer`,`desc`,`ff`,`isException`,`isApproved`,`photo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, STAccessorialEvent value) {
        // Placeholder indexes are 1-based and must match the column list above; text fields bind
        // NULL when absent, so every placeholder is always set.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getLabelCd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabelCd());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResponse());
        }
        final int _tmp;
        // true binds 1 and false binds 0; selected, ff, isException and isApproved follow the same
        // rule below.
        _tmp = value.isOsd() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getAnswer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnswer());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDesc());
        }
        final int _tmp_2;
        _tmp_2 = value.isFf() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isException() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isApproved() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // photo is an int bound directly as a long with no null case, for example 3 is stored as
        // 3; it is read back with getInt.
        stmt.bindLong(12, value.getPhoto());
      }
    };
  }

  @Override
  public void saveExceptions(final List<STAccessorialEvent> labels) {
    // Checks that the call is not made inside a suspending transaction, where this blocking
    // transaction would not be allowed.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row written so far; an empty list commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSTAccessorialEvent.insert(labels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<STAccessorialEvent>> loadExceptions() {
    final String _sql = "SELECT * FROM st_exception";
    // Pooled query with no arguments, held by the LiveData and re-run on every refresh instead of
    // being released after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only st_exception, and false keeps the query out of a transaction; after
    // saveExceptions commits, the table is marked changed and this callable runs again for active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"st_exception"}, false, new Callable<List<STAccessorialEvent>>() {
      @Override
      public List<STAccessorialEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name on each run, so the SELECT * column order does not
          // matter; an absent column throws instead of returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLabelCd = CursorUtil.getColumnIndexOrThrow(_cursor, "labelCd");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfIsOsd = CursorUtil.getColumnIndexOrThrow(_cursor, "isOsd");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
          final int _cursorIndexOfIsException = CursorUtil.getColumnIndexOrThrow(_cursor, "isException");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          // Presized with the row count; an empty table gives an empty list, never null.
          final List<STAccessorialEvent> _result = new ArrayList<STAccessorialEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final STAccessorialEvent _item;
            _item = new STAccessorialEvent();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLabelCd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLabelCd);
            }
            _item.setLabelCd(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfValue);
            }
            _item.setValue(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfResponse);
            }
            _item.setResponse(_tmp_3);
            final boolean _tmp_4;
            final int _tmp_5;
            // Read as an int with no null check and turned into a boolean: 0 gives false, and any
            // other value, such as 1, gives true.
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsOsd);
            _tmp_4 = _tmp_5 != 0;
            _item.setOsd(_tmp_4);
            final boolean _tmp_6;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSelected);
            _tmp_6 = _tmp_7 != 0;
            _item.setSelected(_tmp_6);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmp_9);
            final boolean _tmp_10;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfFf);
            _tmp_10 = _tmp_11 != 0;
            _item.setFf(_tmp_10);
            final boolean _tmp_12;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsException);
            _tmp_12 = _tmp_13 != 0;
            _item.setException(_tmp_12);
            final boolean _tmp_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsApproved);
            _tmp_14 = _tmp_15 != 0;
            _item.setApproved(_tmp_14);
            final int _tmp_16;
            // photo stays an int and is copied straight into the entity, unlike the boolean
            // columns, which are compared with 0.
            _tmp_16 = _cursor.getInt(_cursorIndexOfPhoto);
            _item.setPhoto(_tmp_16);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, because the
      // LiveData may re-run it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<STAccessorialEvent> getExceptions() {
    final String _sql = "SELECT * FROM st_exception";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the write path; this query runs synchronously on the calling thread and
    // returns only after every row is mapped.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabelCd = CursorUtil.getColumnIndexOrThrow(_cursor, "labelCd");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfIsOsd = CursorUtil.getColumnIndexOrThrow(_cursor, "isOsd");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfIsException = CursorUtil.getColumnIndexOrThrow(_cursor, "isException");
      final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      // Mapping here matches loadExceptions and getLiveDataExceptionByCode; any change to the
      // column set must be made in all three read methods and in the INSERT above.
      final List<STAccessorialEvent> _result = new ArrayList<STAccessorialEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final STAccessorialEvent _item;
        _item = new STAccessorialEvent();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLabelCd)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLabelCd);
        }
        _item.setLabelCd(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfResponse);
        }
        _item.setResponse(_tmp_3);
        final boolean _tmp_4;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsOsd);
        _tmp_4 = _tmp_5 != 0;
        _item.setOsd(_tmp_4);
        final boolean _tmp_6;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSelected);
        _tmp_6 = _tmp_7 != 0;
        _item.setSelected(_tmp_6);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAnswer);
        }
        _item.setAnswer(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmp_9);
        final boolean _tmp_10;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfFf);
        _tmp_10 = _tmp_11 != 0;
        _item.setFf(_tmp_10);
        final boolean _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsException);
        _tmp_12 = _tmp_13 != 0;
        _item.setException(_tmp_12);
        final boolean _tmp_14;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsApproved);
        _tmp_14 = _tmp_15 != 0;
        _item.setApproved(_tmp_14);
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfPhoto);
        _item.setPhoto(_tmp_16);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here, even if mapping a row throws,
      // because nothing holds the query once this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<STAccessorialEvent>> getLiveDataExceptionByCode(final String id) {
    // Matches on _id but returns a list: zero or more rows with that id, in the order the cursor
    // yields them.
    final String _sql = "SELECT * FROM st_exception WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and since _id = NULL is never true, the LiveData then emits an
    // empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Refreshes on any change to st_exception, not only to rows with this id, so observers may
    // receive an identical list again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"st_exception"}, false, new Callable<List<STAccessorialEvent>>() {
      @Override
      public List<STAccessorialEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLabelCd = CursorUtil.getColumnIndexOrThrow(_cursor, "labelCd");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfIsOsd = CursorUtil.getColumnIndexOrThrow(_cursor, "isOsd");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
          final int _cursorIndexOfIsException = CursorUtil.getColumnIndexOrThrow(_cursor, "isException");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          // Empty, not null, when no row matches the id.
          final List<STAccessorialEvent> _result = new ArrayList<STAccessorialEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final STAccessorialEvent _item;
            _item = new STAccessorialEvent();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLabelCd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLabelCd);
            }
            _item.setLabelCd(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfValue);
            }
            _item.setValue(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfResponse);
            }
            _item.setResponse(_tmp_3);
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsOsd);
            _tmp_4 = _tmp_5 != 0;
            _item.setOsd(_tmp_4);
            final boolean _tmp_6;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSelected);
            _tmp_6 = _tmp_7 != 0;
            _item.setSelected(_tmp_6);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmp_9);
            final boolean _tmp_10;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfFf);
            _tmp_10 = _tmp_11 != 0;
            _item.setFf(_tmp_10);
            final boolean _tmp_12;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsException);
            _tmp_12 = _tmp_13 != 0;
            _item.setException(_tmp_12);
            final boolean _tmp_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsApproved);
            _tmp_14 = _tmp_15 != 0;
            _item.setApproved(_tmp_14);
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfPhoto);
            _item.setPhoto(_tmp_16);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query, with its bound id, to the pool once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converters are required because every column maps to a String, an int or an int-backed
  // boolean field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
