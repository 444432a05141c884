/*
 * Holds one change-log update entry: line-item identity, a quantity for each stage, the reason,
 * the location and the user who made the change. Callers set only the fields that apply, since
 * most default to null, zero or false. mystiqueUser is the one field not left to the caller. It
 * reads STUserPreference when the object is built, so it records that moment's state.
 */
package com.fenvitix.single.data.remote.model.payload

import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemProject
import com.fenvitix.single.data.model.sss.STMystiqueUserInfo
import com.fenvitix.single.pref.STUserPreference

/**
 * As a data class, copy() reuses the existing mystiqueUser rather than reading the preference
 * again.
 */
data class STChangeLogUpdate(
    var status: String? = null,
    var user: String? = null,
    var material: String? = null,
    var qty: Int = 0,
    var reason: String? = null,
    var comments: String? = null,
    var location: STChangeLogPayloadLocation? = null,
    var gpsLoc: STChangeLogPayloadGpsLoc? = null,
    var src: String? = null,
    var photo: Int = 0,
    var userInfo: STChangeLogUserInfo? = null,
    var isAdded: Boolean = false,
    var isRemoved: Boolean = false,
    var itemId: String? = null,
    var name: String? = null,
    var sku: String? = null,
    var project: STShipmentLineItemProject? = null,
    var serials: List<String>? = null,
    var qtyReadyForStage: Int? = null,
    var qtyAddedToOrder: Int? = null,
    var qtyPickedUp: Int? = null,
    var qtyDelivered: Int? = null,
    var qtyLostOrDamaged: Int? = null,
    var whInbound: Int? = null,
    var qtyScrapped: Int? = null,
    var whQtyAddedToOrder: Int? = null,
    var whQtyPickedUp: Int? = null,
    var updated: String? = null,
    var updateUser: String? = null,
    var lastStatus: String? = null,
    var requireResubmit: Boolean = false,
    // Defaults to the original user's info while mystiqued, otherwise null
    val mystiqueUser: STMystiqueUserInfo? = if (STUserPreference.isMystiqued()) {
        /**
         * This default runs only when the caller omits mystiqueUser, so an explicit argument
         * overrides it.
         */
        STUserPreference.getOriginalUserDetails().toMystiqueUserInfo()
    } else null
)
