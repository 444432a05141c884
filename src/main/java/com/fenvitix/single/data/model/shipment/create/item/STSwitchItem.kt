/*
 * Mutable data class for a toggle: title, on/off state and mandatory flag.
 */
package com.fenvitix.single.data.model.shipment.create.item

data class STSwitchItem(var title: String, var on: Boolean, var mandatory: Boolean)
