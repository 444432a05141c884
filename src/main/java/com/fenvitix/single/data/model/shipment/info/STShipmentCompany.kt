/*
 * Parcelable data class whose properties are all nullable and default to null, so an instance can
 * be built empty and filled field by field.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties, so any
 * property added there is carried across a Parcel too.
 */
@Parcelize
data class STShipmentCompany(
    var id: String? = null,
    var name: String? = null,
    var utcOffset: Long? = null,
    var acctCode: String? = null,
    var logo: String? = null,
    var partnerID: String? = null,
    var parentID: String? = null,
    var companyType: String? = null,
    var businessType: String? = null,
    var config: STShipmentCompanyConfig? = null,
    var updateDt: String? = null,
    var approveDt: String? = null,
    var review: Long? = null,
    var cnseTrackingOn: Long? = null,
    var created: String? = null,
    var dataCycleStart: String? = null,
    var dataLimit: Long? = null,
    var country: String? = null

) : Parcelable
