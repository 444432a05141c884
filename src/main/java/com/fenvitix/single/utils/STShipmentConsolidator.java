/*
 * Flattens a list of shipments into display items that mix single shipments with milkrun groups.
 * consolidateShipments first buckets shipments by pre-event key. A bucket whose key has a non-null
 * action and holds two or more shipments becomes one STShipmentMilkrunInfo; a bucket of one passes
 * through as the shipment itself. Action-less shipments are pooled, split by a "Stop"/"NoStop"
 * key, and then grouped by stop key or address key under the same two-or-more rule. Every result
 * goes into adapterData, which getAdapterData exposes, and groups appear in HashMap iteration
 * order rather than input order.
 */
package com.fenvitix.single.utils;

import android.util.Log;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunType;
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo;
import com.fenvitix.single.data.model.shipment.milkrun.key.STAddressGroupingKey;
import com.fenvitix.single.data.model.shipment.milkrun.key.STPreEventGroupingKey;
import com.fenvitix.single.data.model.shipment.milkrun.key.STStopGroupingKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class STShipmentConsolidator {

    private static final String TAG = "STShipmentConsolidator";

    private final List<STShipmentEntity> shipments;
    /**
     * Holds both STShipmentEntity and STShipmentMilkrunInfo objects, so readers must test each
     * item with instanceof, as the logging loop at the end of consolidateNonPreEvent does.
     */
    private final List<Object> adapterData = new ArrayList<>();

    public STShipmentConsolidator(List<STShipmentEntity> shipments) {
        this.shipments = shipments;
    }

    /**
     * Returns the live list rather than a snapshot, so a held reference sees the next
     * consolidation run; it stays empty until consolidateShipments has been called.
     */
    public List<Object> getAdapterData() {
        return adapterData;
    }

    /*
     * MILKRUN LOGIC
     * consolidateShipments: consolidates shipments based on preEvent then stop, delivery location.
     */
    public void consolidateShipments() {
        // Clearing first makes a repeated call replace the previous result instead of appending to
        // it.
        adapterData.clear();
        Map<STPreEventGroupingKey, List<STShipmentEntity>> shipmentsWithOrWoPreEvent = new HashMap<>();
        for(STShipmentEntity shipment:shipments) {
            // The key is used in a HashMap, so which shipments share a bucket depends on
            // STPreEventGroupingKey's equals and hashCode.
            STPreEventGroupingKey key = shipment.preEventGroupingKey();
            if (!shipmentsWithOrWoPreEvent.containsKey(key)) {
                shipmentsWithOrWoPreEvent.put(key, new ArrayList<STShipmentEntity>());
            }
            List<STShipmentEntity> preEventShipments = shipmentsWithOrWoPreEvent.get(key);
            if (preEventShipments != null) {
                preEventShipments.add(shipment);
            } else {
                Log.d(TAG, "consolidateShipments: IKT-list for preEventKey " + key.hashCode() + " is null");
            }
        }
        Log.d(TAG, "consolidateShipments: IKT-shipmentsWithOrWoPreEvent size: " + shipmentsWithOrWoPreEvent.size());

        List<STShipmentEntity> shipmentsWithoutPreEvent = new ArrayList<>();
        for (Map.Entry<STPreEventGroupingKey, List<STShipmentEntity>> entry : shipmentsWithOrWoPreEvent.entrySet()) {
            // A non-null action marks a real pre-event group; all action-less buckets are merged
            // into one pool here, whatever their other key fields are.
            if (entry.getKey().getAction() != null) {
                // Two or more shipments form a milkrun. For example, three shipments sharing a key
                // produce one info item, while a lone shipment is added as a plain entity.
                if (entry.getValue().size() > 1) {
                    // add a milkrun info because items in this list reached a threshold > 1 first
                    String milkrunLoadName = loadName(entry.getValue().get(0));
                    if (milkrunLoadName == null) {
                        milkrunLoadName = STLabelProvider.getInstance().getStringValue("consolidated_event");
                    }
                    STShipmentMilkrunInfo info = new STShipmentMilkrunInfo(STMilkrunType.preEvent, milkrunLoadName, entry.getValue());
                    adapterData.add(info);
                } else {
                    // we don't need to make a STShipmentMilkrunInfo object from this group
                    // because go directly to added to adapter data list
                    adapterData.addAll(entry.getValue());
                }
            } else {
                // These are grouped later by stop or address in consolidateNonPreEvent.
                shipmentsWithoutPreEvent.addAll(entry.getValue());
            }
        }

        // With zero or one action-less shipment there is nothing to group, so the shipment is
        // added as is and consolidateNonPreEvent and its logging never run.
        if (shipmentsWithoutPreEvent.size() > 1) {
            consolidateNonPreEvent(shipmentsWithoutPreEvent);
        } else {
            adapterData.addAll(shipmentsWithoutPreEvent);
        }
    }

    /**
     * Splits on stopNonStopGroupingKey, but only the buckets stored under "Stop" and "NoStop" are
     * read back below. Stop shipments are added before no-stop shipments, and both come after the
     * pre-event items already in adapterData.
     */
    private void consolidateNonPreEvent(List<STShipmentEntity> shipments) {
        Map<String, List<STShipmentEntity>> shipmentsWithOrWoStop = new HashMap<>();
        for (STShipmentEntity shipment:shipments) {
            String stopKey = shipment.stopNonStopGroupingKey();
            if (!shipmentsWithOrWoStop.containsKey(stopKey)) {
                shipmentsWithOrWoStop.put(stopKey, new ArrayList<STShipmentEntity>());
            }
            List<STShipmentEntity> stopNonStopShipments = shipmentsWithOrWoStop.get(stopKey);
            if (stopNonStopShipments != null) {
                stopNonStopShipments.add(shipment);
            }
        }
        Log.d(TAG, "consolidateNonPreEvent: IKT-shipmentsWithOrWoStop size: " + shipmentsWithOrWoStop.size());

        // shipment in the event has a stop
        List<STShipmentEntity> shipmentWithStops = shipmentsWithOrWoStop.get("Stop");
        // The list is null when no shipment produced the "Stop" key; in that case only a log line
        // is written.
        if (shipmentWithStops != null) {
            // A single stop shipment cannot form a group, so sub-grouping is skipped.
            if (shipmentWithStops.size() > 1) {
                Map<STStopGroupingKey, List<STShipmentEntity>> consolidatedShipmentWithStops = new HashMap<>();
                for(STShipmentEntity shipment:shipmentWithStops) {
                    // Shipments are grouped by STStopGroupingKey equality, so shipments at the
                    // same stop land in one list.
                    STStopGroupingKey key = shipment.stopGroupingKey();
                    if (!consolidatedShipmentWithStops.containsKey(key)) {
                        consolidatedShipmentWithStops.put(key, new ArrayList<STShipmentEntity>());
                    }
                    List<STShipmentEntity> stopShipments = consolidatedShipmentWithStops.get(key);
                    if (stopShipments != null) {
                        stopShipments.add(shipment);
                    }
                }

                for (Map.Entry<STStopGroupingKey, List<STShipmentEntity>> stopEntry : consolidatedShipmentWithStops.entrySet()) {
                    // This uses the same two-or-more threshold, with milkrun type stop and the
                    // "consolidated_stop" label as the name fallback.
                    if (stopEntry.getValue().size() > 1) {
                        String milkrunLoadName = loadName(stopEntry.getValue().get(0));
                        if (milkrunLoadName == null) {
                            milkrunLoadName = STLabelProvider.getInstance().getStringValue("consolidated_stop");
                        }
                        STShipmentMilkrunInfo info = new STShipmentMilkrunInfo(STMilkrunType.stop, milkrunLoadName, stopEntry.getValue());
                        adapterData.add(info);
                    } else {
                        // we don't need to make a STShipmentMilkrunInfo object from this group
                        // because go directly to added to adapter data list
                        adapterData.addAll(stopEntry.getValue());
                    }
                }
            } else {
                // we don't check further for shipments sharing the same stop address since there's only one stop-shipment
                // automatically added to the adapter because it did not reach minimum threshold for milkrun
                adapterData.addAll(shipmentWithStops);
            }
        } else {
            Log.d(TAG, "consolidateNonPreEvent: IKT-stop shipment list is null");
        }

        // all remaining shipments that were not assigned to stop milkrun
        List<STShipmentEntity> shipmentWithNoStops = shipmentsWithOrWoStop.get("NoStop");
        if (shipmentWithNoStops != null) {
            if (shipmentWithNoStops.size() > 1) {
                Map<STAddressGroupingKey, List<STShipmentEntity>> consolidatedShipmentWithNoStops = new HashMap<>();
                for (STShipmentEntity shipmentWithNoStop:shipmentWithNoStops) {
                    // Shipments without a stop are grouped by delivery address key instead.
                    STAddressGroupingKey key = shipmentWithNoStop.addressGroupingKey();
                    if (!consolidatedShipmentWithNoStops.containsKey(key)) {
                        consolidatedShipmentWithNoStops.put(key, new ArrayList<STShipmentEntity>());
                    }
                    List<STShipmentEntity> consolidatedLtNoStop = consolidatedShipmentWithNoStops.get(key);
                    if (consolidatedLtNoStop != null) {
                        consolidatedLtNoStop.add(shipmentWithNoStop);
                    }
                }

                for (Map.Entry<STAddressGroupingKey, List<STShipmentEntity>> stopEntry : consolidatedShipmentWithNoStops.entrySet()) {
                    if (stopEntry.getValue().size() > 1) {
                        String milkrunLoadName = loadName(stopEntry.getValue().get(0));
                        if (milkrunLoadName == null) {
                            // The fallback label depends on the first shipment's status. For
                            // example, two same-address shipments with no load name and status
                            // "Created" are labelled with "consolidated_pickup"; any other status
                            // gives "consolidated_delivery".
                            if (stopEntry.getValue().get(0).getShipmentStatus().equals("Created")) {
                                milkrunLoadName = STLabelProvider.getInstance().getStringValue("consolidated_pickup");
                            } else {
                                milkrunLoadName = STLabelProvider.getInstance().getStringValue("consolidated_delivery");
                            }
                        }
                        // Address groups use milkrun type none, which tells them apart from
                        // pre-event and stop groups.
                        STShipmentMilkrunInfo info = new STShipmentMilkrunInfo(STMilkrunType.none, milkrunLoadName, stopEntry.getValue());
                        adapterData.add(info);
                    } else {
                        // we don't need to make a STShipmentMilkrunInfo object from this group
                        // because go directly to added to adapter data list
                        adapterData.addAll(stopEntry.getValue());
                    }
                }
            } else {
                // all remaining shipments that were not assigned to stop milkrun
                adapterData.addAll(shipmentWithNoStops);
            }
        } else {
            Log.d(TAG, "consolidateNonPreEvent: IKT-shipment with no stop list is null");
        }
        Log.d(TAG, "consolidateNonPreEvent: IKT-adapterData size: " + adapterData.size());

        // This diagnostic pass logs every item in adapterData, including the pre-event items added
        // by consolidateShipments before this method was called.
        for(Object item:adapterData) {
            if (item instanceof STShipmentMilkrunInfo) {
                STShipmentMilkrunInfo info = (STShipmentMilkrunInfo) item;
                Log.d(TAG, "consolidateNonPreEvent: IKT-milkrun: " + info.getLoadName() + ", shipments: " + (info.getShipments() != null ? info.getShipments().size() : 0));
            } else if (item instanceof STShipmentEntity) {
                STShipmentEntity shipment = (STShipmentEntity) item;
                Log.d(TAG, "consolidateNonPreEvent: IKT-shipment: " + shipment.getShipmentNbr());
            }
        }
    }

    /**
     * Returns the shipment's load name, or null when it is null or "". Treating both the same way
     * means callers need only one null check before applying a label fallback.
     */
    private String loadName(STShipmentEntity shipment) {
        String result = null;
        if (shipment.getLoadName() != null) {
            if (!shipment.getLoadName().equals("")) {
                result = shipment.getLoadName();
            }
        }
        return result;
    }
}
