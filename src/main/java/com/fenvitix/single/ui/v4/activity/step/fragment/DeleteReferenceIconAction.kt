/*
 * Private callback with no arguments that binds one reference to a delete handler and calls that
 * handler with it when invoked.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.data.model.shipment.info.STShipmentReference

private class DeleteReferenceIconAction(
    private val onReferenceDeleteIconTapped: (STShipmentReference) -> Unit,
    private val ref: STShipmentReference
) : () -> Unit {
    override fun invoke() {
        onReferenceDeleteIconTapped(ref)
    }
}
