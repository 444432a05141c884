/*
 * Holds a title and a subtitle as non-null strings, with data-class equality and copy.
 */
package com.fenvitix.single.data.model.shipment.order

data class STShipmentOrderTitleItem(var title: String,
                                    var subtitle: String)
