/*
 * Callbacks from the shipment operation list: photo actions on detail items, text events named by
 * an input type, and the scanner button.
 */
package com.fenvitix.single.ui.callback;

import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailPhotoItem;

/**
 * Photo, input and scanner actions of the shipment operation list.
 */
public interface STShipmentOperationCallback {
    void onAddPhotoItemClicked(STShipmentDetailPhotoItem photoItem);

    void onPhotoItemClicked(STShipmentDetailPhotoItem photoItem, int position);

    /**
     * The POD type comes first here, unlike the event list's delete callback.
     */
    void onDeletePhotoItemClicked(String podType, STShipmentPhotoEntity detailPhoto);

    void onEditorActionDone(String inputType, String value);

    void onInputTextChanged(String inputType, String value);

    void onContainerScannerClicked();
}
