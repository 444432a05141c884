/*
 * No-op handler taking an STShipmentReference, used as ReferenceItemPreview's first callback.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.data.model.shipment.info.STShipmentReference

internal object ReferenceItemCallback1 : (STShipmentReference) -> Unit {
    override fun invoke(it: STShipmentReference) {
    }
}
