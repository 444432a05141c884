/*
 * Enumerates the dimension, unit, quantity, serial and weight keys, with no behaviour of its own.
 */
package com.fenvitix.single.data.model.v4.step.dimension

enum class STShipmentDimensionValidation {
    length, width, height, dimenUom, volume, volumeUom, qty, qtyUom, serial, weight
}
