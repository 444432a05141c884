/*
 * Represents a shipment in a reorderable list, with its sequence number, pickup and delivery
 * addresses and weight, and turns its sequence number and delivery end time into display strings.
 */
package com.fenvitix.single.data.model.shipment.order

import com.fenvitix.single.data.model.shipment.info.STShipmentAddress
import com.fenvitix.single.utils.STDateUtils

class STShipmentDraggable(var shipmentId: String,
                          var shipmentNbr: String,
                          var sequenceNbr: Int,
                          var pickup: STShipmentAddress,
                          var delivery: STShipmentAddress,
                          var wt: Int,
                          var wtUom: String) {

    /**
     * Formats the Int with %s, so a sequence number of 3 gives "3".
     */
    fun getSeqNbrText(): String {
        return String.format("%s", sequenceNbr)
    }

    /**
     * Joins the first and second parts of the pair that STDateUtils returns for the delivery end
     * time with one space.
     */
    fun getDateText(): String {
        val pair = STDateUtils.getDateTimeFormatted(delivery.endDt)
        return String.format("%s %s", pair.first, pair.second)
    }
}
