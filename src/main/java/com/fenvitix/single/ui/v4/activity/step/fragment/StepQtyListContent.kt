/*
 * Supplies the body of a lazy list that renders a mixed list of step items. It picks a composable
 * for each item by its runtime type and passes it only the callbacks that item needs. Because it
 * implements Function1 of LazyListScope, an instance can stand wherever a list-building block is
 * expected.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.lazy.LazyListScope
import com.fenvitix.single.data.model.v4.step.STStepOsdToggleValue
import com.fenvitix.single.data.model.v4.step.item.STStepInstructionItem
import com.fenvitix.single.data.model.v4.step.item.STStepOsdToggleItem
import com.fenvitix.single.data.model.v4.step.item.STStepQuantityItem
import com.fenvitix.single.data.model.v4.step.item.STStepSelectionItem
import com.fenvitix.single.data.model.v4.step.item.STStepWeightAndDimensionItem

class StepQtyListContent(
    private val items: List<Any>,
    private val onQtyValueChange: (String) -> Unit,
    private val onWtValueChange: (String) -> Unit,
    private val onVolValueChange: (String) -> Unit,
    private val onVolClicked: () -> Unit,
    private val isOsd: Boolean,
    private val onOsdSelectionChange: (STStepOsdToggleValue) -> Unit,
    private val onAttemptClicked: () -> Unit,
    private val onLinkClicked: (String) -> Unit
): Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // Every slot reports a null content type, so all rows share one reuse pool. Elements of an
        // unmatched type render nothing, because the when has no else branch.
        lazyListScope.items(items.size, contentType = { null }) { index ->
            when(val item = items[index]) {
                is STStepQuantityItem -> QtyEntry(item, onQtyValueChange)
                is STStepWeightAndDimensionItem -> WtAndVolEntry(
                    item = item,
                    onWtValueChange = onWtValueChange,
                    onVolValueChange = onVolValueChange,
                    onVolClicked = onVolClicked,
                )
                is STStepOsdToggleItem -> OSDToggle(item, isOsd, onOsdSelectionChange)
                is STStepSelectionItem -> AttemptSelection(item, onAttemptClicked)
                is STStepInstructionItem -> DeliveryInstruction(item, onLinkClicked)
            }
        }
    }

}
