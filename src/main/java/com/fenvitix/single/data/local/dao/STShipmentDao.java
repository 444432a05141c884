package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentLocalSequenceEntity;

import java.util.List;

/**
 * A set of methods for interacting with the {@link STShipmentEntity} objects in the database
 */
public interface STShipmentDao {

  /**
   * Methods that return LiveData hand results to observers later. Those returning a value or void
   * give the result directly to the caller, who waits for it.
   */
  void saveShipments(List<STShipmentEntity> shipments);

  void saveShipmentLocalSeqs(List<STShipmentLocalSequenceEntity> shipmentLocalSeqs);

  void saveShipmentLocalSeq(STShipmentLocalSequenceEntity shipmentLocalSeq);

  void saveShipment(STShipmentEntity shipment);

  void updateShipment(STShipmentEntity shipment);

  void updateShipmentDriverSeq(int deliverySeq, String shipmentId);

  LiveData<List<STShipmentEntity>> loadShipments();

  void deleteAllShipmentLocalSeqs();

  void deleteAllShipments();

  /**
   * The list names shipments that are kept, unlike deleteShipmentsWithIds, which takes the ids to
   * remove.
   */
  void deleteAllShipmentsExceptWithIds(List<String> shipmentIds);

  List<STShipmentEntity> loadShipmentsForGeoFence(String address);

  LiveData<List<STShipmentEntity>> loadShipmentsOrderBy(String orderBy);

  LiveData<STShipmentLocalSequenceEntity> loadShipmentLocalSeqById(String shipmentId);

  List<STShipmentLocalSequenceEntity> loadShipmentLocalSeqsAsync();

  LiveData<List<STShipmentLocalSequenceEntity>> loadShipmentLocalSeqs();

  void deleteShipmentLocalSeq(String shipmentId);

  LiveData<List<STShipmentEntity>> loadShipmentByIdsAsc(List<String> shipmentIds);

  LiveData<List<STShipmentEntity>> loadShipmentByIdsDsc(List<String> shipmentIds);

  LiveData<List<STShipmentEntity>> loadShipmentByIdsManualSeqAsc(List<String> shipmentIds);

  LiveData<List<STShipmentEntity>> loadShipmentByIdsManualSeqDsc(List<String> shipmentIds);

  /**
   * This overload has a tab-taking form below; the argument count picks which one runs.
   */
  LiveData<List<STShipmentEntity>> loadShipmentsForReceiver(boolean isReceived);

  LiveData<List<STShipmentEntity>> loadShipmentsForTabWithSkip(String tab, int skip, int limit);

  LiveData<List<String>> loadCsnShipmentLocations(boolean retail);

  List<STShipmentEntity> loadShipmentsForTabWithCallback(String shipmentNbr);

  /**
   * This is the observable form; getShipmentCountForTab takes the same kind of argument and
   * returns the count at once.
   */
  LiveData<Integer> shipmentCountForTab(String location);

  int getShipmentCountForTab(String location);

  LiveData<List<STShipmentEntity>> loadShipmentsForTab(String shipmentNbr);

  List<STShipmentEntity> loadShipments(String shipmentNbr);

  LiveData<List<STShipmentEntity>> loadShipmentsForTabWithShipmentNbr(String tab, String shipmentNbr);

  LiveData<List<STShipmentEntity>> loadCsnShipments(boolean retail);

  LiveData<List<STShipmentEntity>> loadCsnShipmentsByLocation(String[] date, boolean retail);

  LiveData<STShipmentEntity> loadShipmentById(String shipmentId);

  /**
   * This is the direct form of loadShipmentById and returns the entity itself, not a LiveData.
   */
  STShipmentEntity getShipmentById(String shipmentId);

  LiveData<List<STShipmentEntity>> loadShipmentByIds(List<String> shipmentIds);

  List<STShipmentEntity> getShipmentBySensorSn(String sensorSn);

  STShipmentEntity getShipmentForPingFreq(String sensorSn);

  STShipmentEntity getShipmentForUnpluggedPingFreq(String sensorSn);

  /**
   * This is the direct form of loadShipmentByIds, for callers that cannot wait on an observer.
   */
  List<STShipmentEntity> loadShipmentByIdsWithCallback(List<String> shipmentIds);

  List<STShipmentEntity> loadShipmentForPingWithCallback(List<String> shipmentIds, String deliverySeq);

  LiveData<List<STShipmentEntity>> loadShipmentsForReceiver(boolean isReceived, String tab);

  LiveData<List<STShipmentEntity>> loadShipmentsForReceiverWithSearch(
          boolean isReceived, String searchText);

  void deleteShipmentNotReceived(boolean isReceived);

  void deleteShipmentForTabExceptWithIds(String tabName, List<String> shipmentIds);

  void deleteShipmentForTab(String tabName);

  void deleteShipmentsWithIds(List<String> shipmentIds);

  LiveData<List<STShipmentEntity>> loadShipmentsForNextDelivery(String searchText);

  LiveData<List<STShipmentEntity>> loadShipmentsForNextDelivery(String searchText, String tab);
}
