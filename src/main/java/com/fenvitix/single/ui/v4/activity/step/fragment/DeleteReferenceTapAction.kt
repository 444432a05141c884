/*
 * Callback for one row that tells the view model its bound reference was deleted, reading the
 * stored item rather than its argument.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel

internal class DeleteReferenceTapAction(
    private val viewModel: STStepSharedViewModel,
    private val item: Any
) : (STShipmentReference) -> Unit {

    override fun invoke(it: STShipmentReference) {
        // The cast throws ClassCastException if the item passed at construction is not an
        // STShipmentReference.
        viewModel.onReferenceDeleted(item as STShipmentReference)
    }
}
