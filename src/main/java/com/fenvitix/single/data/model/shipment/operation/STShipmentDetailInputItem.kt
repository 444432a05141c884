/*
 * Holds the display and input settings for one form field.
 */
package com.fenvitix.single.data.model.shipment.operation

data class STShipmentDetailInputItem(
    var iconResource: Int,
    var title: String,
    var hint : String?,
    var value : String?,
    var unit : String?,
    var inputType : String,
    var mandatory : Boolean,
    var focused : Boolean,
    var instruction: String?
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; starts
     * true.
     */
    var editable = true
}
