/*
 * Immutable pair of a title and a quantity kept as a string.
 */
package com.fenvitix.single.data.model.v4.stager.item

data class STChangeLogDamageQtyItem constructor(
    val title: String,
    val qty: String
)
