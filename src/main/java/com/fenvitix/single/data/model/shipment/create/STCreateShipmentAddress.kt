package com.fenvitix.single.data.model.shipment.create

/**
 * Shipper, consignee or stop address entered on the create shipment screen.
 */
class STCreateShipmentAddress {
    var name: String? = null
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var country: String? = null
    var countryCd: String? = null
    var contactName: String? = null
    var phoneNbr: String? = null
    var email: String? = null
    var lat: String? = null
    var lng: String? = null
}
