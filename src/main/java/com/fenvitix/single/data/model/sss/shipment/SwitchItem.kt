/*
 * Holds a titled Boolean value that may also be null, an integer tag, two label strings and an
 * optional instruction.
 */
package com.fenvitix.single.data.model.sss.shipment

data class SwitchItem(
    var title: String,
    var value: Boolean?,
    var tag: Int,
    var labelOn: String,
    var labelOff: String,
    var instruction: String?
)
