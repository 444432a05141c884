/*
 * Parcelable holder of four nullable strings defaulting to null; as a plain class it has reference
 * equality and no copy.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class STShipmentCompanyInfo(
    var name: String? = null,
    var logo: String? = null,
    var logoS3: String? = null,
    var _id: String? = null
) : Parcelable
