/*
 * Groups weight and dimension fields, each with a title, hint, nullable value and nullable uom,
 * plus a mandatory flag and an optional instruction.
 */
package com.fenvitix.single.data.model.sss.shipment

data class WeightAndDimensionItem(
    var weightTitle: String,
    var weightHint: String,
    var weightValue: String?,
    var weightUom: String?,
    var dimensionTitle: String,
    var dimensionHint: String,
    var dimensionValue: String?,
    var dimensionUom: String?,
    var mandatory: Boolean,
    var instruction: String?
)
