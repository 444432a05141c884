/*
 * No-op handler taking an STShipmentReference, used as ReferenceItemPreview's second callback.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.data.model.shipment.info.STShipmentReference

internal object ReferenceItemCallback2 : (STShipmentReference) -> Unit {
    override fun invoke(it: STShipmentReference) {
    }
}
