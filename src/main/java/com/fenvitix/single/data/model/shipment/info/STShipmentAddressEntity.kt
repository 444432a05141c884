/*
 * Holds an address record's id, address text, name and created value, parcelable through
 * Parcelize.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class STShipmentAddressEntity(
    var _id: String? = null,
    var address: String? = null,
    var name: String? = null,
    var created: String? = null
): Parcelable
