/*
 * Fills a LazyColumn with one row per entry of a mixed list, choosing the composable for each row
 * by the entry's runtime type. An instance is itself a function of LazyListScope, so it can be
 * handed straight to a lazy column as its content. The callbacks given to the constructor pass
 * down unchanged to the row composables, and equipmentNbr is shown as the equipment row's value.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.lazy.LazyListScope

import com.fenvitix.single.data.model.v4.step.STContainerReturnType
import com.fenvitix.single.data.model.v4.step.item.STStepBobtailItem
import com.fenvitix.single.data.model.v4.step.item.STStepContainerItem
import com.fenvitix.single.data.model.v4.step.item.STStepEquipmentItem
import com.fenvitix.single.data.model.v4.step.item.STStepRightItem

private class EquipmentListBuilder(
    private val items: List<Any>,
    private val equipmentNbr: String,
    private val onEquipmentValueChange: (String) -> Unit,
    private val onScanContainerClicked: () -> Unit,
    private val dirty: Int,
    private val onContainerClicked: () -> Unit,
    private val onBobtailChecked: (STContainerReturnType?) -> Unit,
    private val onTopFreightChecked: (Boolean) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // With key = null, Compose keys rows by their position, so reordering items moves
        // remembered row state with the index rather than with the item.
        lazyColumn.items(
            count = items.size,
            key = null,
            // Items carry no content type
            contentType = { index: Int ->
                items[index]
                null
            },
            itemContent = { index: Int ->
                val item: Any = items[index]
                when (item) {
                    is STStepEquipmentItem -> EquipmentItem(
                        value = equipmentNbr,
                        item = item,
                        onEquipmentValueChange = onEquipmentValueChange,
                        onScanContainerClicked = onScanContainerClicked,
                    )
                    is STStepContainerItem -> ContainerItem(
                        item = item,
                        onContainerClicked = onContainerClicked,
                    )
                    is STStepBobtailItem -> BobtailItem(
                        item = item,
                        onBobtailChecked = onBobtailChecked,
                        onTopFreightChecked = onTopFreightChecked,
                    )
                    is STStepRightItem -> PinItem(
                        item = item,
                    )
                    else -> {}
                }
            },
        )
    }
}
