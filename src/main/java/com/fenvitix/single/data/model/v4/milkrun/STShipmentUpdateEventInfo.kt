/*
 * Parcelable pair of a shipment id and an event id, both required.
 */
package com.fenvitix.single.data.model.v4.milkrun

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class STShipmentUpdateEventInfo(
    val shipmentId: String,
    val eventId: String
) : Parcelable
