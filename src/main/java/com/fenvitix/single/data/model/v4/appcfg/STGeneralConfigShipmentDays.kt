/*
 * Holds a titled min/max range with a current value; count defaults to 40 unless passed.
 */
package com.fenvitix.single.data.model.v4.appcfg

data class STGeneralConfigShipmentDays(
    var title: String,
    var min: Int,
    var max: Int,
    var value: Int,
    var count: Int = 40
)
