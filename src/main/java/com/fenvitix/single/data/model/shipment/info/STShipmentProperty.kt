/*
 * Fixed list of unit-of-measure names. Each read of uom builds a new mutable list of the same
 * seven names in the same order.
 */
package com.fenvitix.single.data.model.shipment.info

object STShipmentProperty {

    val uom: List<String>
        get() {
            val uom = mutableListOf<String>()
            uom.add("Barrel")
            uom.add("Bottle")
            uom.add("Box")
            uom.add("Carton")
            uom.add("Case")
            uom.add("Pallet")
            uom.add("Pieces")
            return uom
        }
}
