/*
 * Holds a lat/lon pair with a map view mode, or a stop index; each secondary constructor fills one
 * group, leaving the other at defaults.
 */
package com.fenvitix.single.data.model.shipment.detail

class STNavigationCoordinate(
    var lat: String? = null,
    var lon: String? = null,
    var viewMode: STShipmentDetailsMapsViewMode? = null,
    var selectedStopIndex: Int = 0
) {

    constructor(lat: String?, lon: String?, viewMode: STShipmentDetailsMapsViewMode?) : this() {
        this.lat = lat
        this.lon = lon
        this.viewMode = viewMode
    }

    constructor(selectedStopIndex:Int) : this() {
        this.selectedStopIndex = selectedStopIndex
    }
}
