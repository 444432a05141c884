/*
 * Ties a shipment's OSD record to its shipment id and an index, made parcelable by Parcelize.
 */
package com.fenvitix.single.data.model.v4.milkrun

import android.os.Parcelable
import com.fenvitix.single.data.model.shipment.info.STShipmentOsd
import kotlinx.parcelize.Parcelize

@Parcelize
data class STMilkrunShipmentOsdMapping(
    var index: Int = 0,
    var shipmentId: String? = null,
    var shipmentOsd: STShipmentOsd? = null
) : Parcelable
