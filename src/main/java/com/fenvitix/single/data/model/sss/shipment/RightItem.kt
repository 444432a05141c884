/*
 * Pairs a non-null title with a value that may be null.
 */
package com.fenvitix.single.data.model.sss.shipment

data class RightItem(
    var title: String,
    var value: String?
)
