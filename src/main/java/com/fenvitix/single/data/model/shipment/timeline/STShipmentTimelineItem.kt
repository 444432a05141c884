/*
 * Holds one numbered timeline step with its texts and two display flags.
 */
package com.fenvitix.single.data.model.shipment.timeline

data class STShipmentTimelineItem(
    var sequence: Int,
    var title: String,
    var subtitle: String,
    var showSlider: Boolean,
    var isDone: Boolean
)
