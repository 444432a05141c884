package com.fenvitix.single.data.model.v4.tracking

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm-stored mark that the driver agreed to location tracking for a shipment; _id is the
 * shipment id.
 */
open class STShipmentTracking() : RealmObject() {
    @PrimaryKey
    var _id: String? = null

    constructor(_id: String?) : this() {
        this._id = _id
    }
}
