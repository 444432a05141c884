/*
 * Implements the request-log DAO for the st_request_log table on top of Room. Rows are written
 * with insert-or-replace, removed or rewritten by id, pruned by a requestTime prefix or all at
 * once, and read back as LiveData. The constructor builds one insertion adapter, two delete/update
 * adapters and two shared statements, all bound to the same RoomDatabase. Each write method reuses
 * these inside its own transaction. The two readers acquire a pooled query and hand it to the
 * invalidation tracker, which reruns it on table changes and maps the fourteen columns into a
 * fresh entity, turning SQL NULL into Java null.
 */
package com.fenvitix.single.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvitix.single.data.local.entity.STRequestLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A set of methods for interacting with the {@link STRequestLogEntity} objects in the database
 */
@SuppressWarnings("unchecked")
public final class STRequestLogDao_Impl implements STRequestLogDao {
  /**
   * Every adapter and statement below is created against this database, and its begin/set/end
   * transaction calls wrap all writes in this class.
   */
  private final RoomDatabase db;

  /**
   * Shared by saveRequestLogs and saveRequestLog, so both get the same INSERT OR REPLACE
   * behaviour.
   */
  private final EntityInsertionAdapter<STRequestLogEntity> insertionAdapterOfSTRequestLogEntity;

  /**
   * Keyed on id alone; used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<STRequestLogEntity> deletionAdapterOfSTRequestLogEntity;

  /**
   * Rewrites all fourteen columns of the row whose id matches; used by updateRequestLog.
   */
  private final EntityDeletionOrUpdateAdapter<STRequestLogEntity> updateAdapterOfSTRequestLogEntity;

  /**
   * Compiled statement reused across calls; each acquire must be paired with a release, which
   * deleteYesterdayRequestLogs does in a finally block.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteYesterdayRequestLogs;

  private final SharedSQLiteStatement preparedStmtOfDeleteAllRequestLogs;

  public STRequestLogDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfSTRequestLogEntity = new EntityInsertionAdapter<STRequestLogEntity>(db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. Any other id is written as given, and OR
        // REPLACE makes a row that clashes with it on a unique constraint get overwritten instead
        // of failing.
        return "INSERT OR REPLACE INTO `st_request_log` (`id`,`tag`,`requestTime`,`requestUrl`,`requestHeader`,`requestMethod`,`requestEntity`,`response`,`responseTime`,`general1`,`general2`,`general3`,`general4`,`general5`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, STRequestLogEntity value) {
        // Parameter positions follow the column list in the query: id is 1 and general5 is 14.
        // Each nullable String binds SQL NULL rather than passing null to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTag());
        }
        if (value.getRequestTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestTime());
        }
        if (value.getRequestUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestUrl());
        }
        if (value.getRequestHeader() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRequestHeader());
        }
        if (value.getRequestMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequestMethod());
        }
        if (value.getRequestEntity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequestEntity());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResponse());
        }
        if (value.getResponseTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResponseTime());
        }
        if (value.getGeneral1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGeneral1());
        }
        if (value.getGeneral2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGeneral2());
        }
        if (value.getGeneral3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGeneral3());
        }
        if (value.getGeneral4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGeneral4());
        }
        if (value.getGeneral5() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGeneral5());
        }
      }
    };
    this.deletionAdapterOfSTRequestLogEntity = new EntityDeletionOrUpdateAdapter<STRequestLogEntity>(db) {
      @Override
      protected String createQuery() {
        // Only the id of the passed entity matters; its other fields have no effect on which row
        // is removed.
        return "DELETE FROM `st_request_log` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, STRequestLogEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfSTRequestLogEntity = new EntityDeletionOrUpdateAdapter<STRequestLogEntity>(db) {
      @Override
      protected String createQuery() {
        // Parameters 1 to 14 are the new column values and 15 is the WHERE id. Both take getId(),
        // so a row's id never changes through this adapter. OR REPLACE removes a row that
        // conflicts on a unique constraint instead of aborting the update.
        return "UPDATE OR REPLACE `st_request_log` SET `id` = ?,`tag` = ?,`requestTime` = ?,`requestUrl` = ?,`requestHeader` = ?,`requestMethod` = ?,`requestEntity` = ?,`response` = ?,`responseTime` = ?,`general1` = ?,`general2` = ?,`general3` = ?,`general4` = ?,`general5` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, STRequestLogEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTag());
        }
        if (value.getRequestTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestTime());
        }
        if (value.getRequestUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestUrl());
        }
        if (value.getRequestHeader() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRequestHeader());
        }
        if (value.getRequestMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequestMethod());
        }
        if (value.getRequestEntity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequestEntity());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResponse());
        }
        if (value.getResponseTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResponseTime());
        }
        if (value.getGeneral1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGeneral1());
        }
        if (value.getGeneral2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGeneral2());
        }
        if (value.getGeneral3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGeneral3());
        }
        if (value.getGeneral4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGeneral4());
        }
        if (value.getGeneral5() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGeneral5());
        }
        // Bound last because the WHERE placeholder follows the fourteen SET placeholders.
        stmt.bindLong(15, value.getId());
      }
    };
    // The wildcard is appended in SQL, so callers pass only the prefix to keep.
    this.preparedStmtOfDeleteYesterdayRequestLogs = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Deletes every row whose requestTime does not start with the bound text: with "A" bound,
        // a row timed "AB" stays and one timed "BA" is deleted. A NULL argument or a NULL
        // requestTime makes the comparison NULL, so those rows are kept. SQLite LIKE ignores ASCII
        // case and treats % or _ inside the argument as wildcards.
        final String _query = "DELETE FROM st_request_log WHERE requestTime NOT LIKE ? || '%'";
        return _query;
      }
    };
    this.preparedStmtOfDeleteAllRequestLogs = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM st_request_log";
        return _query;
      }
    };
  }

  @Override
  public void saveRequestLogs(final List<STRequestLogEntity> requestLogEntities) {
    // Room's guard against running this blocking write inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Because the list is inserted within one transaction, the batch is all-or-nothing: if any
      // row throws, endTransaction runs without the success mark and the rows already written are
      // rolled back. An empty list commits nothing.
      insertionAdapterOfSTRequestLogEntity.insert(requestLogEntities);
      // Must come after the work and before endTransaction, or ending the transaction rolls it
      // back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void saveRequestLog(final STRequestLogEntity requestLogEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same transaction pattern as the list save, for a single entity.
      insertionAdapterOfSTRequestLogEntity.insert(requestLogEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final STRequestLogEntity requestLogEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the DELETE for this id. An id with no matching row deletes nothing and raises no
      // error.
      deletionAdapterOfSTRequestLogEntity.handle(requestLogEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateRequestLog(final STRequestLogEntity requestLogEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An entity whose id matches no row updates nothing.
      updateAdapterOfSTRequestLogEntity.handle(requestLogEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteYesterdayRequestLogs(final String date) {
    db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens. The outer finally releases the statement
    // whatever happens, so a failed delete still hands it back for reuse.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteYesterdayRequestLogs.acquire();
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    try {
      db.beginTransaction();
      try {
        // The affected-row count is returned by this call but discarded.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      preparedStmtOfDeleteYesterdayRequestLogs.release(_stmt);
    }
  }

  @Override
  public void deleteAllRequestLogs() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllRequestLogs.acquire();
    try {
      // beginTransaction sits inside the outer try, so the statement is released even if opening
      // the transaction throws.
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      preparedStmtOfDeleteAllRequestLogs.release(_stmt);
    }
  }

  @Override
  public LiveData<List<STRequestLogEntity>> loadRequestLogs() {
    // Highest id first.
    final String _sql = "SELECT * FROM st_request_log ORDER BY id DESC";
    // Taken from Room's query pool with zero arguments and kept as long as the LiveData needs it,
    // because each table change reruns call() on this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker what to watch. false runs the query
    // outside a transaction. Room executes call() off the main thread while the LiveData has
    // active observers.
    return db.getInvalidationTracker().createLiveData(new String[]{"st_request_log"}, false, new Callable<List<STRequestLogEntity>>() {
      @Override
      public List<STRequestLogEntity> call() throws Exception {
        // The cursor is closed in finally, so an exception while mapping does not leak it.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by name once per run. getColumnIndexOrThrow throws if a column
          // is missing from the SELECT * result, so renaming a column breaks this mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
          final int _cursorIndexOfRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUrl");
          final int _cursorIndexOfRequestHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "requestHeader");
          final int _cursorIndexOfRequestMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "requestMethod");
          final int _cursorIndexOfRequestEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "requestEntity");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "responseTime");
          final int _cursorIndexOfGeneral1 = CursorUtil.getColumnIndexOrThrow(_cursor, "general1");
          final int _cursorIndexOfGeneral2 = CursorUtil.getColumnIndexOrThrow(_cursor, "general2");
          final int _cursorIndexOfGeneral3 = CursorUtil.getColumnIndexOrThrow(_cursor, "general3");
          final int _cursorIndexOfGeneral4 = CursorUtil.getColumnIndexOrThrow(_cursor, "general4");
          final int _cursorIndexOfGeneral5 = CursorUtil.getColumnIndexOrThrow(_cursor, "general5");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<STRequestLogEntity> _result = new ArrayList<STRequestLogEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final STRequestLogEntity _item;
            _item = new STRequestLogEntity();
            final long _tmpId;
            // id is read with getLong with no null check, unlike the String columns below.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTag;
            // Every String column is checked with isNull first, so a SQL NULL becomes a Java null.
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.setTag(_tmpTag);
            final String _tmpRequestTime;
            if (_cursor.isNull(_cursorIndexOfRequestTime)) {
              _tmpRequestTime = null;
            } else {
              _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
            }
            _item.setRequestTime(_tmpRequestTime);
            final String _tmpRequestUrl;
            if (_cursor.isNull(_cursorIndexOfRequestUrl)) {
              _tmpRequestUrl = null;
            } else {
              _tmpRequestUrl = _cursor.getString(_cursorIndexOfRequestUrl);
            }
            _item.setRequestUrl(_tmpRequestUrl);
            final String _tmpRequestHeader;
            if (_cursor.isNull(_cursorIndexOfRequestHeader)) {
              _tmpRequestHeader = null;
            } else {
              _tmpRequestHeader = _cursor.getString(_cursorIndexOfRequestHeader);
            }
            _item.setRequestHeader(_tmpRequestHeader);
            final String _tmpRequestMethod;
            if (_cursor.isNull(_cursorIndexOfRequestMethod)) {
              _tmpRequestMethod = null;
            } else {
              _tmpRequestMethod = _cursor.getString(_cursorIndexOfRequestMethod);
            }
            _item.setRequestMethod(_tmpRequestMethod);
            final String _tmpRequestEntity;
            if (_cursor.isNull(_cursorIndexOfRequestEntity)) {
              _tmpRequestEntity = null;
            } else {
              _tmpRequestEntity = _cursor.getString(_cursorIndexOfRequestEntity);
            }
            _item.setRequestEntity(_tmpRequestEntity);
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            _item.setResponse(_tmpResponse);
            final String _tmpResponseTime;
            if (_cursor.isNull(_cursorIndexOfResponseTime)) {
              _tmpResponseTime = null;
            } else {
              _tmpResponseTime = _cursor.getString(_cursorIndexOfResponseTime);
            }
            _item.setResponseTime(_tmpResponseTime);
            final String _tmpGeneral1;
            if (_cursor.isNull(_cursorIndexOfGeneral1)) {
              _tmpGeneral1 = null;
            } else {
              _tmpGeneral1 = _cursor.getString(_cursorIndexOfGeneral1);
            }
            _item.setGeneral1(_tmpGeneral1);
            final String _tmpGeneral2;
            if (_cursor.isNull(_cursorIndexOfGeneral2)) {
              _tmpGeneral2 = null;
            } else {
              _tmpGeneral2 = _cursor.getString(_cursorIndexOfGeneral2);
            }
            _item.setGeneral2(_tmpGeneral2);
            final String _tmpGeneral3;
            if (_cursor.isNull(_cursorIndexOfGeneral3)) {
              _tmpGeneral3 = null;
            } else {
              _tmpGeneral3 = _cursor.getString(_cursorIndexOfGeneral3);
            }
            _item.setGeneral3(_tmpGeneral3);
            final String _tmpGeneral4;
            if (_cursor.isNull(_cursorIndexOfGeneral4)) {
              _tmpGeneral4 = null;
            } else {
              _tmpGeneral4 = _cursor.getString(_cursorIndexOfGeneral4);
            }
            _item.setGeneral4(_tmpGeneral4);
            final String _tmpGeneral5;
            if (_cursor.isNull(_cursorIndexOfGeneral5)) {
              _tmpGeneral5 = null;
            } else {
              _tmpGeneral5 = _cursor.getString(_cursorIndexOfGeneral5);
            }
            _item.setGeneral5(_tmpGeneral5);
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
  public LiveData<STRequestLogEntity> loadRequestLogById(final long id) {
    final String _sql = "SELECT * FROM st_request_log WHERE id = ?";
    // One argument slot, bound once here, so every rerun of call() looks up the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The whole table is watched, so a change to any row, not just this id, reruns the query.
    return db.getInvalidationTracker().createLiveData(new String[]{"st_request_log"}, false, new Callable<STRequestLogEntity>() {
      @Override
      public STRequestLogEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
          final int _cursorIndexOfRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUrl");
          final int _cursorIndexOfRequestHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "requestHeader");
          final int _cursorIndexOfRequestMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "requestMethod");
          final int _cursorIndexOfRequestEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "requestEntity");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "responseTime");
          final int _cursorIndexOfGeneral1 = CursorUtil.getColumnIndexOrThrow(_cursor, "general1");
          final int _cursorIndexOfGeneral2 = CursorUtil.getColumnIndexOrThrow(_cursor, "general2");
          final int _cursorIndexOfGeneral3 = CursorUtil.getColumnIndexOrThrow(_cursor, "general3");
          final int _cursorIndexOfGeneral4 = CursorUtil.getColumnIndexOrThrow(_cursor, "general4");
          final int _cursorIndexOfGeneral5 = CursorUtil.getColumnIndexOrThrow(_cursor, "general5");
          final STRequestLogEntity _result;
          // Only the first row is read. If the id matches nothing, the LiveData value becomes
          // null.
          if (_cursor.moveToFirst()) {
            _result = new STRequestLogEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _result.setTag(_tmpTag);
            final String _tmpRequestTime;
            if (_cursor.isNull(_cursorIndexOfRequestTime)) {
              _tmpRequestTime = null;
            } else {
              _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
            }
            _result.setRequestTime(_tmpRequestTime);
            final String _tmpRequestUrl;
            if (_cursor.isNull(_cursorIndexOfRequestUrl)) {
              _tmpRequestUrl = null;
            } else {
              _tmpRequestUrl = _cursor.getString(_cursorIndexOfRequestUrl);
            }
            _result.setRequestUrl(_tmpRequestUrl);
            final String _tmpRequestHeader;
            if (_cursor.isNull(_cursorIndexOfRequestHeader)) {
              _tmpRequestHeader = null;
            } else {
              _tmpRequestHeader = _cursor.getString(_cursorIndexOfRequestHeader);
            }
            _result.setRequestHeader(_tmpRequestHeader);
            final String _tmpRequestMethod;
            if (_cursor.isNull(_cursorIndexOfRequestMethod)) {
              _tmpRequestMethod = null;
            } else {
              _tmpRequestMethod = _cursor.getString(_cursorIndexOfRequestMethod);
            }
            _result.setRequestMethod(_tmpRequestMethod);
            final String _tmpRequestEntity;
            if (_cursor.isNull(_cursorIndexOfRequestEntity)) {
              _tmpRequestEntity = null;
            } else {
              _tmpRequestEntity = _cursor.getString(_cursorIndexOfRequestEntity);
            }
            _result.setRequestEntity(_tmpRequestEntity);
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            _result.setResponse(_tmpResponse);
            final String _tmpResponseTime;
            if (_cursor.isNull(_cursorIndexOfResponseTime)) {
              _tmpResponseTime = null;
            } else {
              _tmpResponseTime = _cursor.getString(_cursorIndexOfResponseTime);
            }
            _result.setResponseTime(_tmpResponseTime);
            final String _tmpGeneral1;
            if (_cursor.isNull(_cursorIndexOfGeneral1)) {
              _tmpGeneral1 = null;
            } else {
              _tmpGeneral1 = _cursor.getString(_cursorIndexOfGeneral1);
            }
            _result.setGeneral1(_tmpGeneral1);
            final String _tmpGeneral2;
            if (_cursor.isNull(_cursorIndexOfGeneral2)) {
              _tmpGeneral2 = null;
            } else {
              _tmpGeneral2 = _cursor.getString(_cursorIndexOfGeneral2);
            }
            _result.setGeneral2(_tmpGeneral2);
            final String _tmpGeneral3;
            if (_cursor.isNull(_cursorIndexOfGeneral3)) {
              _tmpGeneral3 = null;
            } else {
              _tmpGeneral3 = _cursor.getString(_cursorIndexOfGeneral3);
            }
            _result.setGeneral3(_tmpGeneral3);
            final String _tmpGeneral4;
            if (_cursor.isNull(_cursorIndexOfGeneral4)) {
              _tmpGeneral4 = null;
            } else {
              _tmpGeneral4 = _cursor.getString(_cursorIndexOfGeneral4);
            }
            _result.setGeneral4(_tmpGeneral4);
            final String _tmpGeneral5;
            if (_cursor.isNull(_cursorIndexOfGeneral5)) {
              _tmpGeneral5 = null;
            } else {
              _tmpGeneral5 = _cursor.getString(_cursorIndexOfGeneral5);
            }
            _result.setGeneral5(_tmpGeneral5);
          } else {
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

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to a long or a String, which Room stores without a
    // TypeConverter.
    return Collections.emptyList();
  }
}
