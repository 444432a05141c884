/*
 * Callbacks through which a shipment row reports taps and slides to its screen.
 */
package com.fenvitix.single.ui.callback;

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.ncorti.slidetoact.SlideToActView;

/**
 * Actions on a row of the receiver's shipment lists.
 */
public interface STReceiverCompletedItemCallback {
    /**
     * The argument is a plain Object, so the implementer has to check its type before using it.
     */
    void onShipmentClicked(Object object);

    void onDateTimeLabelClicked(String startDateTime, String endDateTime, String name, String title);

    void onViewMoreElementsLabelClicked(STShipmentEntity shipmentInfo);

    void onSlideToEdit(STShipmentEntity shipmentInfo, SlideToActView slideToActView);
}
