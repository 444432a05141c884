/*
 * Self-assign outcome carrying status, message, shipment identifiers, driver info and shipments,
 * and passable between Android components as a Parcelable.
 */
package com.fenvitix.single.data.remote.model.response

import android.os.Parcelable
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.STShipmentLocationDriverInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class STSelfAssignResponse(
    var status: Int? = 0,
    var success: Boolean? = false,
    var msg: String? = null,
    var shipmentId: String? = null,
    var shipmentNbr: String? = null,
    var loadNbr: Int? = null,
    var driverInfo: STShipmentLocationDriverInfo? = null,
    var shipments: List<STShipmentEntity>? = null
) : Parcelable
