/*
 * Describes one shipment on a manifest, with its consignee and receiver locations. It can become a
 * local shipment entity or a one-line consignee address. The selected and isReceive flags both
 * default to false.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation

data class STShipmentManifest (
    var _id         : String,
    var shipmentNbr    : String,
    var customerReference : String,
    var description: String?,
    var qty: String,
    var qtyUom: String,
    var wt: String,
    var wtUom: String,
    var cfgId: String,
    var consignee: STShipmentAddress,
    var locs: List<STShipmentReceiverLocation>,
    var selected : Boolean? = false,
    var isReceive: Boolean? = false
){
    /**
     * Copies only _id, shipmentNbr and consignee, so the quantity, weight, locations and flags are
     * not carried over.
     */
    fun toShipment() : STShipmentEntity {
        return STShipmentEntity(
            _id,
            shipmentNbr,
            consignee
        )
    }

    /**
     * Joins address, city and state with ", " and puts a single space before zip.
     */
    fun getConsigneeAddress() : String {
        return consignee.address + ", " + consignee.city + ", " + consignee.state + " " + consignee.zip
    }

    companion object
}
