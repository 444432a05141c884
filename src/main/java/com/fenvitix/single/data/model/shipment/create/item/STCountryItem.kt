/*
 * Mutable data class holding a title, a nullable value and a mandatory flag.
 */
package com.fenvitix.single.data.model.shipment.create.item

data class STCountryItem(var title: String, var value: String?, var mandatory: Boolean)
