package com.fenvitix.single.ui.callback;

import com.fenvitix.single.data.model.shipment.tnt.STTntInfo;

/**
 * Tap on a picture of a track-and-trace event; index is the picture's position in its event.
 */
public interface STShipmentTntListAdapterCallback {
    void onTntImageClicked(STTntInfo tntInfo, int index);
}
