/*
 * Private callback with no arguments that binds one reference to a remove handler and passes it
 * along when invoked.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.data.model.shipment.info.STShipmentReference

private class RemoveReferenceAction(
    private val onRemoveButtonTapped: (STShipmentReference) -> Unit,
    private val reference: STShipmentReference
) : () -> Unit {
    override fun invoke() {
        onRemoveButtonTapped(reference)
    }
}
