/*
 * Pairs a title and subtitle with an integer image identifier.
 */
package com.fenvitix.single.data.model.shipment.operation

data class STShipmentDetailItem (
    var title: String,
    var subtitle: String,
    var imageId: Int)
