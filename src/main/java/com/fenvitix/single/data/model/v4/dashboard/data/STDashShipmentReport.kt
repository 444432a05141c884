/*
 * Parcelable shipment tally of assigned, delivered and refused counts, with a nullable date and
 * osdList.
 */
package com.fenvitix.single.data.model.v4.dashboard.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class STDashShipmentReport(
    var date       : String?,
    var assigned   : Int,
    var delivered  : Int,
    var refused    : Int,
    var osdList    : List<String>?
) : Parcelable
