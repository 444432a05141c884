/*
 * An immutable pair of title and subtitle strings, compared by value.
 */
package com.fenvitix.single.data.model.v4.dashboard

data class STDashShipmentTitle (
    val title: String,
    val subtitle: String
)
