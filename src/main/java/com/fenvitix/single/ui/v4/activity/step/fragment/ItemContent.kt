/*
 * Renders one row of a lazy list by index. It picks a composable from the runtime type of the item
 * and wires that row's taps to the shared view model through the small action classes. New action
 * objects are built on every call, since nothing here remembers them.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.model.v4.step.item.STStepReferenceEmptyItem
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel

class ItemContent(
    private val items: List<Any>,
    private val viewModel: STStepSharedViewModel
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] throws IndexOutOfBoundsException for an index outside the list, and an item
        // of any other type matches no branch and renders nothing.
        when (val item = items[index]) {
            is STShipmentReference -> {
                // A reference row gets both an add and a delete callback bound to this same item.
                ReferenceItem(
                    item,
                    AddReferenceTapAction(viewModel, item),
                    DeleteReferenceTapAction(viewModel, item)
                )
            }

            is STStepReferenceEmptyItem -> {
                ReferenceEmptyItem(
                    item,
                    AddReferenceButtonAction(viewModel)
                )
            }

            is String -> {
                ReferenceAddItem(
                    item,
                    AddItemAction(viewModel)
                )
            }
        }
    }
}
