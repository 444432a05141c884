/*
 * Sensor details with identifiers, owner, active flag and a nested model description.
 */
package com.fenvitix.single.data.remote.model.response

class STSensorDetailResponse {
    var _id: String? = null
    var name: String? = null
    var sensorCd: String? = null
    var macAddr: String? = null
    var firmware: String? = null
    var company: String? = null
    var driver: String? = null
    var active: Boolean? = false
    var created: String? = null
    /**
     * Stays null unless model data is set.
     */
    var model: SensorModel? = null

    /**
     * Declared inner, so each SensorModel keeps a reference to its enclosing response and can only
     * be created through an instance of it.
     */
    inner class SensorModel{
        var _id :String? = null
        var modelNbr: String? = null
        var imagePath: String? = null
    }
}
