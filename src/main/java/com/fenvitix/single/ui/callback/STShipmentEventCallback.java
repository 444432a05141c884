/*
 * Callbacks that report add, view and delete photo actions of the event list, keyed by POD type or
 * position.
 */
package com.fenvitix.single.ui.callback;

import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailPhotoItem;

/**
 * Photo actions of the shipment event list.
 */
public interface STShipmentEventCallback {
    void onAddPhotoClicked(String podType);

    void onPodImageClicked(STShipmentDetailPhotoItem photoItem, int position);

    /**
     * The photo comes first and the POD type second, the reverse of the operation list's delete
     * callback.
     */
    void onDeletePhotoClicked(STShipmentPhotoEntity detailPhoto, String podType);
}
