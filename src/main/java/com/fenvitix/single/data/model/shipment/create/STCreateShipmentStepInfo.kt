/*
 * Holds the display settings for one create-shipment step: title, button, hint, a data list and
 * six dot visibility and background slots, all defaulting to zero.
 */
package com.fenvitix.single.data.model.shipment.create

import com.fenvitix.single.utils.ST

class STCreateShipmentStepInfo {

    var stepNbr = 0
    var stepMode: ST.StepMode? = null
    var title: String? = null
    var buttonBg = 0
    var buttonText: String? = null
    var hintText: String? = null

    var data: List<Any>? = null

    var stepDotVisibilities = IntArray(6)
    var stepDotBg = IntArray(6)
}
