/*
 * Plain mutable class grouping one stop's number, address, driver and pickup and delivery windows;
 * without the data modifier, equality is by identity.
 */
package com.fenvitix.single.data.model.shipment.create.item

import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.model.shipment.create.STCreateShipmentAddress

class STCreateShipmentStop {
    /**
     * Defaults to 0, so an unset stop number cannot be told apart from stop zero.
     */
    var stopNbr: Int = 0
    var stopAddress: STCreateShipmentAddress? = null
    var driver: STDispatchDriverEntity? = null
    /**
     * Dates and times are stored as strings; no format is checked here.
     */
    var pickupDate: String? = null
    var pickupStartTime: String? = null
    var pickupEndTime: String? = null
    var deliveryDate: String? = null
    var deliveryStartTime: String? = null
    var deliveryEndTime: String? = null
}
