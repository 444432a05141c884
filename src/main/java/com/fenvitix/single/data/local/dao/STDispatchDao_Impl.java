/*
 * Stores shipment dispatch records in the SQLite table st_dispatcher through Room and reads them
 * back as entity objects. Writes go through an insertion adapter that maps 27 entity properties to
 * positional parameters. Nested objects, lists and dates become strings through the converter
 * classes, and booleans become 0 or 1; reads undo that mapping column by column. saveDispatchers
 * and deleteAllDispatchers run at once inside a transaction. The two load methods instead return
 * LiveData that re-runs its query whenever Room's invalidation tracker reports a change to
 * st_dispatcher.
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

import com.fenvitix.single.data.local.converter.dispatcher.STDispatchAddressConverter;
import com.fenvitix.single.data.local.converter.dispatcher.STDispatchCompanyConverter;
import com.fenvitix.single.data.local.converter.dispatcher.STDispatchDriverConverter;
import com.fenvitix.single.data.local.converter.dispatcher.STDispatchRatesConverter;
import com.fenvitix.single.data.local.converter.dispatcher.STDispatchStatusConverter;
import com.fenvitix.single.data.local.converter.dispatcher.STDispatchStopConverter;
import com.fenvitix.single.data.local.converter.shipment.STEventDateConverter;
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class STDispatchDao_Impl implements STDispatchDao {
  // The one database handle shared by the insertion adapter, the shared delete statement and both
  // LiveData callables, so every read and write here goes to the same database and its
  // transactions.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for the entity. Its bind method fills one entity's
  // values into the statement, so one compiled statement serves every element of a saved list.
  // Because of OR REPLACE, a row that clashes with an existing row on a unique or primary key
  // replaces that row instead of failing. Saving the same key twice therefore leaves only the
  // later values.
  private final EntityInsertionAdapter<STShipmentDispatchEntity> __insertionAdapterOfSTShipmentDispatchEntity;

  // Reusable holder for the delete-all statement. acquire hands out a compiled statement and
  // release returns it for later calls, so every acquire must be paired with a release, as
  // deleteAllDispatchers does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDispatchers;

  // Only wires both statement holders to the database. The SQL text in their createQuery methods
  // is read when a statement is first needed, not here.
  public STDispatchDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL and bind supplies the values for one entity.
    // The placeholders are filled by position, so the column list and the bind indices below must
    // change together.
    this.__insertionAdapterOfSTShipmentDispatchEntity = new EntityInsertionAdapter<STShipmentDispatchEntity>(__db) {
      @Override
      protected String createQuery() {
        // Lists 27 columns and 27 placeholders. A column's place in this list is the index bind
        // uses for it: `amount` is the tenth name, so bind writes it with index 10, and `wtUom` is
        // last, at 27. Inserting a column in the middle shifts every later index.
        return "INSERT OR REPLACE INTO `st_dispatcher` (`_id`,`vol`,`wt`,`qty`,`loadType`,`productDescription`,`commodity`,`customerReference`,`shipmentNbr`,`amount`,`isTenderReq`,`company`,`pickup`,`delivery`,`driver`,`stops`,`isAssignAllowed`,`status`,`plannedPickupStartDt`,`plannedDeliveryStartDt`,`plannedPickupEndDt`,`plannedDeliveryEndDt`,`estimatedDateAllowed`,`rates`,`selected`,`volUom`,`wtUom`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity with 1-based parameter indices. Every reference-typed value is
      // checked for null first and bound as SQL NULL, because bindString takes a real string;
      // primitive properties are bound directly.
      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final STShipmentDispatchEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getVol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVol());
        }
        if (value.getWt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWt());
        }
        if (value.getQty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQty());
        }
        if (value.getLoadType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoadType());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductDescription());
        }
        if (value.getCommodity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCommodity());
        }
        if (value.getCustomerReference() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomerReference());
        }
        if (value.getShipmentNbr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShipmentNbr());
        }
        // getAmount returns a primitive double, so it has no null branch and a value is always
        // written; the read side likewise has no isNull check for this column.
        stmt.bindDouble(10, value.getAmount());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; reads turn any
        // non-zero integer back into true.
        _tmp = value.isTenderReq() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // The company object is flattened to a single string by its converter. If the converter
        // returns null, for example for a missing company, the column is stored as NULL rather
        // than failing.
        final String _tmp_1 = STDispatchCompanyConverter.dispatchCompanyToString(value.getCompany());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // Pickup and delivery use the same address converter, so both columns hold strings of the
        // same form and are read back through the same toDispatchAddress method.
        final String _tmp_2 = STDispatchAddressConverter.dispatchAddressToString(value.getPickup());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = STDispatchAddressConverter.dispatchAddressToString(value.getDelivery());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4 = STDispatchDriverConverter.dispatchDriverToString(value.getDriver());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        // The whole stop list is packed into one text column, so it cannot be queried by
        // individual stop in SQL. The read side unpacks it with toDispatchStopList.
        final String _tmp_5 = STDispatchStopConverter.listToString(value.getStops());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        // Same 0/1 encoding as isTenderReq, at index 17.
        final int _tmp_6;
        _tmp_6 = value.isAssignAllowed() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        // Status goes through its own converter, and the read side must use the matching
        // toDispatchStatus so the stored string maps back to the same value.
        final String _tmp_7 = STDispatchStatusConverter.dispatchStatusToString(value.getStatus());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        // The four planned dates share one converter and are bound in column order: pickup start
        // 19, delivery start 20, pickup end 21, delivery end 22. The two start columns come before
        // the two end columns, not pickup start and end side by side.
        final String _tmp_8 = STEventDateConverter.eventDateToString(value.getPlannedPickupStartDt());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        final String _tmp_9 = STEventDateConverter.eventDateToString(value.getPlannedDeliveryStartDt());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        final String _tmp_10 = STEventDateConverter.eventDateToString(value.getPlannedPickupEndDt());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        final String _tmp_11 = STEventDateConverter.eventDateToString(value.getPlannedDeliveryEndDt());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
        // estimatedDateAllowed is a nullable Boolean, so it has three stored states: null stays
        // SQL NULL, true becomes 1 and false becomes 0. Keeping NULL apart from 0 lets the read
        // side restore null instead of false.
        final Integer _tmp_12;
        if (value.getEstimatedDateAllowed() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getEstimatedDateAllowed() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_12);
        }
        // The rate list is packed into one text column by its converter, as the stops are, and is
        // read back with toDispatchRateList.
        final String _tmp_13 = STDispatchRatesConverter.listToString(value.getRates());
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_13);
        }
        // selected is a primitive boolean and is always written as 0 or 1, never NULL.
        final int _tmp_14;
        _tmp_14 = value.isSelected() ? 1 : 0;
        stmt.bindLong(25, _tmp_14);
        // The two unit strings take the last two indices, 26 and 27, matching the end of the
        // column list.
        if (value.getVolUom() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVolUom());
        }
        if (value.getWtUom() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWtUom());
        }
      }
    };
    // Deletes every row of st_dispatcher. With no WHERE clause there is no per-row variant here.
    this.__preparedStmtOfDeleteAllDispatchers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM st_dispatcher";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction. If any element fails, the exception skips
  // setTransactionSuccessful and endTransaction rolls back, so either every element is saved or
  // none is. An empty list commits a transaction with no change.
  @Override
  public void saveDispatchers(final List<STShipmentDispatchEntity> dispatchInfoList) {
    // Room check that throws if the caller is inside a suspending (coroutine) transaction, since
    // this blocking call would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the cached INSERT once per list element in list order, so for two elements with the
      // same key the later one wins.
      __insertionAdapterOfSTShipmentDispatchEntity.insert(dispatchInfoList);
      // Marks the transaction for commit. It is the last step in the try, so any earlier exception
      // leaves it unset and the changes are rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing if it was marked successful and rolling back
      // otherwise, and lets any exception continue to the caller.
      __db.endTransaction();
    }
  }

  // Clears the table in a transaction of its own. The statement is acquired before the transaction
  // starts and released in the outer finally, so it goes back to the holder even if the delete or
  // the commit throws.
  @Override
  public void deleteAllDispatchers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDispatchers.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, which this method discards; an empty table simply
        // deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDispatchers.release(_stmt);
    }
  }

  // Returns LiveData and does not touch the database here. The query runs when the LiveData
  // becomes active and again after each change to st_dispatcher, building a fresh list every time.
  // The SQL has no ORDER BY, so SQL fixes no row order.
  @Override
  public LiveData<List<STShipmentDispatchEntity>> loadDispatchers() {
    final String _sql = "SELECT * FROM st_dispatcher";
    // Acquired once with zero arguments and kept for the life of the LiveData, since every refresh
    // reuses it; finalize below hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names the tables whose changes trigger a re-run, so a query that also read
    // another table would need that table listed. The false flag means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"st_dispatcher"}, false, new Callable<List<STShipmentDispatchEntity>>() {
      @Override
      public List<STShipmentDispatchEntity> call() throws Exception {
        // Each run opens a new cursor on the shared statement; the try/finally below closes it on
        // every path, including a failed column lookup.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row, so the
          // table's physical column order does not matter. getColumnIndexOrThrow throws if a named
          // column is absent, for example after a schema change that drops one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfVol = CursorUtil.getColumnIndexOrThrow(_cursor, "vol");
          final int _cursorIndexOfWt = CursorUtil.getColumnIndexOrThrow(_cursor, "wt");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfLoadType = CursorUtil.getColumnIndexOrThrow(_cursor, "loadType");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
          final int _cursorIndexOfCustomerReference = CursorUtil.getColumnIndexOrThrow(_cursor, "customerReference");
          final int _cursorIndexOfShipmentNbr = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentNbr");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfIsTenderReq = CursorUtil.getColumnIndexOrThrow(_cursor, "isTenderReq");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
          final int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
          final int _cursorIndexOfIsAssignAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignAllowed");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPlannedPickupStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedPickupStartDt");
          final int _cursorIndexOfPlannedDeliveryStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDeliveryStartDt");
          final int _cursorIndexOfPlannedPickupEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedPickupEndDt");
          final int _cursorIndexOfPlannedDeliveryEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDeliveryEndDt");
          final int _cursorIndexOfEstimatedDateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDateAllowed");
          final int _cursorIndexOfRates = CursorUtil.getColumnIndexOrThrow(_cursor, "rates");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfVolUom = CursorUtil.getColumnIndexOrThrow(_cursor, "volUom");
          final int _cursorIndexOfWtUom = CursorUtil.getColumnIndexOrThrow(_cursor, "wtUom");
          // Presized to the row count. An empty table yields an empty list rather than null, so
          // observers always receive a list.
          final List<STShipmentDispatchEntity> _result = new ArrayList<STShipmentDispatchEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final STShipmentDispatchEntity _item;
            _item = new STShipmentDispatchEntity();
            final String _tmp;
            // Each nullable text column is checked with isNull first so that a stored NULL becomes
            // a null property. The same pattern repeats for every reference-typed column below.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVol)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVol);
            }
            _item.setVol(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWt);
            }
            _item.setWt(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfQty)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfQty);
            }
            _item.setQty(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLoadType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLoadType);
            }
            _item.setLoadType(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfProductDescription)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfProductDescription);
            }
            _item.setProductDescription(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCommodity)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCommodity);
            }
            _item.setCommodity(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCustomerReference)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCustomerReference);
            }
            _item.setCustomerReference(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfShipmentNbr)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfShipmentNbr);
            }
            _item.setShipmentNbr(_tmp_8);
            final double _tmp_9;
            // Read without an isNull check, matching the primitive double setter and the
            // unconditional bindDouble on write.
            _tmp_9 = _cursor.getDouble(_cursorIndexOfAmount);
            _item.setAmount(_tmp_9);
            final boolean _tmp_10;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsTenderReq);
            // Any non-zero integer reads as true: 1 gives true, 0 gives false. This mirrors the
            // 1/0 written by bind.
            _tmp_10 = _tmp_11 != 0;
            _item.setTenderReq(_tmp_10);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCompany);
            }
            // When the column is NULL the converter receives null; what it returns for null is
            // decided by the converter, not here.
            _item.setCompany(STDispatchCompanyConverter.toDispatchCompany(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPickup)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPickup);
            }
            _item.setPickup(STDispatchAddressConverter.toDispatchAddress(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfDelivery)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfDelivery);
            }
            _item.setDelivery(STDispatchAddressConverter.toDispatchAddress(_tmp_14));
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfDriver)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfDriver);
            }
            _item.setDriver(STDispatchDriverConverter.toDispatchDriver(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfStops)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfStops);
            }
            // Unpacks the stop-list string written by STDispatchStopConverter.listToString back
            // into the entity's list.
            _item.setStops(STDispatchStopConverter.toDispatchStopList(_tmp_16));
            final boolean _tmp_17;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsAssignAllowed);
            _tmp_17 = _tmp_18 != 0;
            _item.setAssignAllowed(_tmp_17);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(STDispatchStatusConverter.toDispatchStatus(_tmp_19));
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfPlannedPickupStartDt)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfPlannedPickupStartDt);
            }
            // Each planned date column is parsed back with STEventDateConverter.toEventDate, the
            // inverse of eventDateToString used in bind.
            _item.setPlannedPickupStartDt(STEventDateConverter.toEventDate(_tmp_20));
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfPlannedDeliveryStartDt)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfPlannedDeliveryStartDt);
            }
            _item.setPlannedDeliveryStartDt(STEventDateConverter.toEventDate(_tmp_21));
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfPlannedPickupEndDt)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfPlannedPickupEndDt);
            }
            _item.setPlannedPickupEndDt(STEventDateConverter.toEventDate(_tmp_22));
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfPlannedDeliveryEndDt)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfPlannedDeliveryEndDt);
            }
            _item.setPlannedDeliveryEndDt(STEventDateConverter.toEventDate(_tmp_23));
            // Two steps restore the three states written by bind: a NULL column gives a null
            // Boolean, otherwise the integer becomes true when non-zero. Reading with getInt alone
            // would turn a stored NULL into false.
            final Boolean _tmp_24;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfEstimatedDateAllowed)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfEstimatedDateAllowed);
            }
            if (_tmp_25 == null) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _tmp_25 != 0;
            }
            _item.setEstimatedDateAllowed(_tmp_24);
            final String _tmp_26;
            if (_cursor.isNull(_cursorIndexOfRates)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getString(_cursorIndexOfRates);
            }
            // Unpacks the rate-list string written by STDispatchRatesConverter.listToString back
            // into the entity's list.
            _item.setRates(STDispatchRatesConverter.toDispatchRateList(_tmp_26));
            final boolean _tmp_27;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfSelected);
            _tmp_27 = _tmp_28 != 0;
            _item.setSelected(_tmp_27);
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfVolUom)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfVolUom);
            }
            _item.setVolUom(_tmp_29);
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfWtUom)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfWtUom);
            }
            _item.setWtUom(_tmp_30);
            _result.add(_item);
          }
          // The list is complete only after the cursor is exhausted; LiveData then delivers it to
          // its observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query only when the callable is garbage-collected. The statement must
      // outlive each single run because the LiveData may re-run it at any later change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The id is bound once, when the LiveData is created, so every refresh looks up that same id. A
  // null id is bound as NULL; in SQL `_id = NULL` is never true, so such a LiveData always yields
  // null.
  @Override
  public LiveData<STShipmentDispatchEntity> loadDispatchById(final String id) {
    final String _sql = "SELECT * FROM st_dispatcher WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Any change to st_dispatcher re-runs the lookup, even a change to a different row. Observers
    // may therefore receive an equal entity again, or null after deleteAllDispatchers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"st_dispatcher"}, false, new Callable<STShipmentDispatchEntity>() {
      @Override
      public STShipmentDispatchEntity call() throws Exception {
        // Same column-by-name lookup as loadDispatchers, but at most one row is turned into an
        // entity.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfVol = CursorUtil.getColumnIndexOrThrow(_cursor, "vol");
          final int _cursorIndexOfWt = CursorUtil.getColumnIndexOrThrow(_cursor, "wt");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfLoadType = CursorUtil.getColumnIndexOrThrow(_cursor, "loadType");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
          final int _cursorIndexOfCustomerReference = CursorUtil.getColumnIndexOrThrow(_cursor, "customerReference");
          final int _cursorIndexOfShipmentNbr = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentNbr");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfIsTenderReq = CursorUtil.getColumnIndexOrThrow(_cursor, "isTenderReq");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
          final int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
          final int _cursorIndexOfIsAssignAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignAllowed");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPlannedPickupStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedPickupStartDt");
          final int _cursorIndexOfPlannedDeliveryStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDeliveryStartDt");
          final int _cursorIndexOfPlannedPickupEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedPickupEndDt");
          final int _cursorIndexOfPlannedDeliveryEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDeliveryEndDt");
          final int _cursorIndexOfEstimatedDateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDateAllowed");
          final int _cursorIndexOfRates = CursorUtil.getColumnIndexOrThrow(_cursor, "rates");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfVolUom = CursorUtil.getColumnIndexOrThrow(_cursor, "volUom");
          final int _cursorIndexOfWtUom = CursorUtil.getColumnIndexOrThrow(_cursor, "wtUom");
          final STShipmentDispatchEntity _result;
          // Only the first row is read. If several rows share the id, the rest are ignored; if
          // none match, the result is null.
          if (_cursor.moveToFirst()) {
            _result = new STShipmentDispatchEntity();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _result.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVol)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVol);
            }
            _result.setVol(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWt);
            }
            _result.setWt(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfQty)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfQty);
            }
            _result.setQty(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLoadType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLoadType);
            }
            _result.setLoadType(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfProductDescription)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfProductDescription);
            }
            _result.setProductDescription(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCommodity)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCommodity);
            }
            _result.setCommodity(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCustomerReference)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCustomerReference);
            }
            _result.setCustomerReference(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfShipmentNbr)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfShipmentNbr);
            }
            _result.setShipmentNbr(_tmp_8);
            final double _tmp_9;
            _tmp_9 = _cursor.getDouble(_cursorIndexOfAmount);
            _result.setAmount(_tmp_9);
            final boolean _tmp_10;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsTenderReq);
            _tmp_10 = _tmp_11 != 0;
            _result.setTenderReq(_tmp_10);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCompany);
            }
            _result.setCompany(STDispatchCompanyConverter.toDispatchCompany(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPickup)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPickup);
            }
            _result.setPickup(STDispatchAddressConverter.toDispatchAddress(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfDelivery)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfDelivery);
            }
            _result.setDelivery(STDispatchAddressConverter.toDispatchAddress(_tmp_14));
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfDriver)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfDriver);
            }
            _result.setDriver(STDispatchDriverConverter.toDispatchDriver(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfStops)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfStops);
            }
            _result.setStops(STDispatchStopConverter.toDispatchStopList(_tmp_16));
            final boolean _tmp_17;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsAssignAllowed);
            _tmp_17 = _tmp_18 != 0;
            _result.setAssignAllowed(_tmp_17);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(STDispatchStatusConverter.toDispatchStatus(_tmp_19));
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfPlannedPickupStartDt)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfPlannedPickupStartDt);
            }
            _result.setPlannedPickupStartDt(STEventDateConverter.toEventDate(_tmp_20));
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfPlannedDeliveryStartDt)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfPlannedDeliveryStartDt);
            }
            _result.setPlannedDeliveryStartDt(STEventDateConverter.toEventDate(_tmp_21));
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfPlannedPickupEndDt)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfPlannedPickupEndDt);
            }
            _result.setPlannedPickupEndDt(STEventDateConverter.toEventDate(_tmp_22));
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfPlannedDeliveryEndDt)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfPlannedDeliveryEndDt);
            }
            _result.setPlannedDeliveryEndDt(STEventDateConverter.toEventDate(_tmp_23));
            final Boolean _tmp_24;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfEstimatedDateAllowed)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfEstimatedDateAllowed);
            }
            if (_tmp_25 == null) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _tmp_25 != 0;
            }
            _result.setEstimatedDateAllowed(_tmp_24);
            final String _tmp_26;
            if (_cursor.isNull(_cursorIndexOfRates)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getString(_cursorIndexOfRates);
            }
            _result.setRates(STDispatchRatesConverter.toDispatchRateList(_tmp_26));
            final boolean _tmp_27;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfSelected);
            _tmp_27 = _tmp_28 != 0;
            _result.setSelected(_tmp_27);
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfVolUom)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfVolUom);
            }
            _result.setVolUom(_tmp_29);
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfWtUom)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfWtUom);
            }
            _result.setWtUom(_tmp_30);
          } else {
            // No matching row gives a null value, so observers of loadDispatchById must handle
            // null both initially and after the row is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including when a converter throws during mapping.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the bound single-argument query for reuse once this callable is collected, for
        // the same reason as in loadDispatchers.
        _statement.release();
      }
    });
  }

  // Returns an empty list because this class takes no converter instances; it calls the converter
  // classes through static methods directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
