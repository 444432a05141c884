/*
 * Holds an event's name, location name and location address; @Parcelize generates the Parcel
 * writing and reading.
 */
package com.fenvitix.single.data.model.consignee

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class STShipmentLocationEventInfo(
    var name: String? = null,
    var locationName: String? = null,
    var locationAddr: String? = null
) : Parcelable
