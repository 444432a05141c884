/*
 * Pairs a required title with an optional value string.
 */
package com.fenvitix.single.data.model.sss.shipment

data class SelectionItem(
    var title: String,
    var value: String?
)
