package com.fenvitix.single.ui.callback;

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;

/**
 * Tap on a shipment of the self-assign list.
 */
public interface STSelfAssignItemCallback {
    void onShipmentItemClicked(STShipmentEntity shipmentInfo);
}
