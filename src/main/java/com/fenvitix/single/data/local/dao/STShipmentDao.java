/*
 * Declares the Room queries for shipments in st_shipment and for per-shipment local sequence rows
 * in st_shipment_local_seq, and Room generates the implementation. The @Insert methods replace a
 * conflicting row instead of failing, while @Update and the DELETE/UPDATE queries change rows in
 * place. Reads come in two forms: LiveData results that Room refreshes when the table changes, and
 * plain returns that run on the calling thread. Many reads filter on the tab column or on a list
 * of _id values, and several variants differ only in sort column and direction.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentLocalSequenceEntity;

import java.util.List;

/**
 * A set of methods for interacting with the {@link STShipmentEntity} objects in the database
 */
@Dao
public interface STShipmentDao {

  /**
   * A shipment whose key already exists overwrites the stored row, so re-saving a fetched list
   * refreshes it in place.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void saveShipments(List<STShipmentEntity> shipments);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void saveShipmentLocalSeqs(List<STShipmentLocalSequenceEntity> shipmentLocalSeqs);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void saveShipmentLocalSeq(STShipmentLocalSequenceEntity shipmentLocalSeq);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void saveShipment(STShipmentEntity shipment);

  /**
   * Matches by primary key; a shipment with no stored row changes nothing.
   */
  @Update
  void updateShipment(STShipmentEntity shipment);

  /**
   * Changes only driverSeqNbr of the one matching row; all other columns stay as they are.
   */
  @Query("UPDATE st_shipment SET driverSeqNbr = :deliverySeq WHERE _id = :shipmentId")
  void updateShipmentDriverSeq(int deliverySeq, String shipmentId);

  @Query("SELECT * FROM st_shipment")
  LiveData<List<STShipmentEntity>> loadShipments();

  @Query("DELETE FROM st_shipment_local_seq")
  void deleteAllShipmentLocalSeqs();

  @Query("DELETE FROM st_shipment")
  void deleteAllShipments();

  /**
   * Room expands the list into one placeholder per id. An empty list produces NOT IN (), which
   * SQLite treats as true for every row, so all shipments are deleted.
   */
  @Query("DELETE FROM st_shipment WHERE _id NOT IN (:shipmentIds)")
  void deleteAllShipmentsExceptWithIds(List<String> shipmentIds);

  /**
   * Compares the argument with the tab column.
   */
  @Query("SELECT * FROM st_shipment WHERE tab = :address")
  List<STShipmentEntity> loadShipmentsForGeoFence(String address);

  /**
   * The CASE picks the sort column from the bound text: 'seqNbr' sorts by seqNbr, 'driverSeqNbr'
   * by driverSeqNbr, and any other value, null included, sorts by shipmentNbr. The name is a bound
   * value rather than spliced SQL, so unknown text cannot select another column.
   */
  @Query("SELECT * FROM st_shipment ORDER BY CASE :orderBy WHEN 'seqNbr' THEN seqNbr WHEN 'driverSeqNbr' THEN driverSeqNbr ELSE shipmentNbr END")
  LiveData<List<STShipmentEntity>> loadShipmentsOrderBy(String orderBy);

  @Query("SELECT * FROM st_shipment_local_seq WHERE id = :shipmentId")
  LiveData<STShipmentLocalSequenceEntity> loadShipmentLocalSeqById(String shipmentId);

  /**
   * Runs on the calling thread and returns a plain list, unlike the LiveData query below it on the
   * same table.
   */
  @Query("SELECT * FROM st_shipment_local_seq")
  List<STShipmentLocalSequenceEntity> loadShipmentLocalSeqsAsync();

  @Query("SELECT * FROM st_shipment_local_seq")
  LiveData<List<STShipmentLocalSequenceEntity>> loadShipmentLocalSeqs();

  @Query("DELETE FROM st_shipment_local_seq WHERE id = :shipmentId")
  void deleteShipmentLocalSeq(String shipmentId);

  /**
   * This and the next three queries differ only in sort column (seqNbr or driverSeqNbr) and
   * direction.
   */
  @Query("SELECT * FROM st_shipment WHERE _id IN (:shipmentIds) ORDER BY seqNbr ASC")
  LiveData<List<STShipmentEntity>> loadShipmentByIdsAsc(List<String> shipmentIds);

  @Query("SELECT * FROM st_shipment WHERE _id IN (:shipmentIds) ORDER BY seqNbr DESC")
  LiveData<List<STShipmentEntity>> loadShipmentByIdsDsc(List<String> shipmentIds);

  @Query("SELECT * FROM st_shipment WHERE _id IN (:shipmentIds) ORDER BY driverSeqNbr ASC")
  LiveData<List<STShipmentEntity>> loadShipmentByIdsManualSeqAsc(List<String> shipmentIds);

  @Query("SELECT * FROM st_shipment WHERE _id IN (:shipmentIds) ORDER BY driverSeqNbr DESC")
  LiveData<List<STShipmentEntity>> loadShipmentByIdsManualSeqDsc(List<String> shipmentIds);

  /**
   * Room binds the boolean as 1 or 0 against isReceived.
   */
  @Query("SELECT * FROM st_shipment WHERE isReceived = :isReceived")
  LiveData<List<STShipmentEntity>> loadShipmentsForReceiver(boolean isReceived);

  /**
   * There is no OFFSET and the limit is the sum: skip 20 with limit 10 returns up to the first 30
   * matching rows, in no guaranteed order since there is no ORDER BY.
   */
  @Query("SELECT * FROM st_shipment WHERE tab = :tab LIMIT :skip + :limit")
  LiveData<List<STShipmentEntity>> loadShipmentsForTabWithSkip(String tab, int skip, int limit);

  @Query("SELECT DISTINCT location FROM st_shipment WHERE complete = :retail")
  LiveData<List<String>> loadCsnShipmentLocations(boolean retail);

  @Query("SELECT * FROM st_shipment WHERE tab = :shipmentNbr")
  List<STShipmentEntity> loadShipmentsForTabWithCallback(String shipmentNbr);

  /**
   * LiveData and plain versions of the same count; the plain one below runs on the calling thread.
   */
  @Query("SELECT COUNT(*) FROM st_shipment WHERE tab = :location")
  LiveData<Integer> shipmentCountForTab(String location);

  @Query("SELECT COUNT(*) FROM st_shipment WHERE tab = :location")
  int getShipmentCountForTab(String location);

  @Query("SELECT * FROM st_shipment WHERE tab = :shipmentNbr")
  LiveData<List<STShipmentEntity>> loadShipmentsForTab(String shipmentNbr);

  @Query("SELECT * FROM st_shipment WHERE tab = :shipmentNbr")
  List<STShipmentEntity> loadShipments(String shipmentNbr);

  /**
   * Substring match on shipmentNbr within one tab. A null search text makes the pattern NULL, so
   * nothing matches.
   */
  @Query("SELECT * FROM st_shipment WHERE tab = :tab AND shipmentNbr LIKE '%' || :shipmentNbr || '%'")
  LiveData<List<STShipmentEntity>> loadShipmentsForTabWithShipmentNbr(String tab, String shipmentNbr);

  @Query("SELECT * FROM st_shipment WHERE complete = :retail")
  LiveData<List<STShipmentEntity>> loadCsnShipments(boolean retail);

  /**
   * Each array element becomes one IN placeholder.
   */
  @Query("SELECT * FROM st_shipment WHERE location IN (:date) AND complete = :retail")
  LiveData<List<STShipmentEntity>> loadCsnShipmentsByLocation(String[] date, boolean retail);

  @Query("SELECT * FROM st_shipment WHERE _id = :shipmentId")
  LiveData<STShipmentEntity> loadShipmentById(String shipmentId);

  /**
   * Returns null when no row has this _id.
   */
  @Query("SELECT * FROM st_shipment WHERE _id = :shipmentId")
  STShipmentEntity getShipmentById(String shipmentId);

  @Query("SELECT * FROM st_shipment WHERE _id IN (:shipmentIds)")
  LiveData<List<STShipmentEntity>> loadShipmentByIds(List<String> shipmentIds);

  @Query("SELECT * FROM st_shipment WHERE sensor = :sensorSn")
  List<STShipmentEntity> getShipmentBySensorSn(String sensorSn);

  /**
   * Of the rows in this tab with a positive pingFreq, returns the one with the smallest value, or
   * null when there is none.
   */
  @Query("SELECT * FROM st_shipment WHERE tab = :sensorSn AND pingFreq > 0 ORDER BY pingFreq ASC LIMIT 1")
  STShipmentEntity getShipmentForPingFreq(String sensorSn);

  /**
   * Same selection as above but on unplugged: the smallest positive value in the tab, or null.
   */
  @Query("SELECT * FROM st_shipment WHERE tab = :sensorSn AND unplugged > 0 ORDER BY unplugged ASC LIMIT 1")
  STShipmentEntity getShipmentForUnpluggedPingFreq(String sensorSn);

  @Query("SELECT * FROM st_shipment WHERE _id IN (:shipmentIds)")
  List<STShipmentEntity> loadShipmentByIdsWithCallback(List<String> shipmentIds);

  /**
   * Rows must both be in the id list and have tab equal to the second argument.
   */
  @Query("SELECT * FROM st_shipment WHERE _id IN (:shipmentIds) AND tab = :deliverySeq")
  List<STShipmentEntity> loadShipmentForPingWithCallback(List<String> shipmentIds, String deliverySeq);

  @Query("SELECT * FROM st_shipment WHERE isReceived = :isReceived AND freightType = :tab")
  LiveData<List<STShipmentEntity>> loadShipmentsForReceiver(boolean isReceived, String tab);

  @Query("SELECT * FROM st_shipment WHERE isReceived = :isReceived AND shipmentNbr LIKE '%' || :searchText || '%'")
  LiveData<List<STShipmentEntity>> loadShipmentsForReceiverWithSearch(
          boolean isReceived, String searchText);

  @Query("DELETE FROM st_shipment WHERE isReceived = :isReceived")
  void deleteShipmentNotReceived(boolean isReceived);

  /**
   * Limited to one tab: rows in other tabs are kept even when their ids are absent from the list,
   * and an empty list clears the whole tab.
   */
  @Query("DELETE FROM st_shipment WHERE tab = :tabName AND _id NOT IN (:shipmentIds)")
  void deleteShipmentForTabExceptWithIds(String tabName, List<String> shipmentIds);

  @Query("DELETE FROM st_shipment WHERE tab = :tabName")
  void deleteShipmentForTab(String tabName);

  @Query("DELETE FROM st_shipment WHERE _id IN (:shipmentIds)")
  void deleteShipmentsWithIds(List<String> shipmentIds);

  @Query("SELECT * FROM st_shipment WHERE tab = :searchText")
  LiveData<List<STShipmentEntity>> loadShipmentsForNextDelivery(String searchText);

  /**
   * Overload that also excludes one _id and filters on status instead of tab.
   */
  @Query("SELECT * FROM st_shipment WHERE status = :searchText AND _id != :tab")
  LiveData<List<STShipmentEntity>> loadShipmentsForNextDelivery(String searchText, String tab);
}
