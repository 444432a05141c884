/*
 * Fills a lazy list with one card per shipment entity, picking the OSD-switch card or the
 * tap-to-update card from one flag fixed at construction; each card's callback reports its row
 * index back to the caller.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.lazy.LazyListScope

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity

/**
 * Manifest rows of the `LazyListScope`, one card per item.
 *
 * @property items Manifest
 * @property osdEnabled osdVisible
 * @property onOsdSwitchCheckChanged OSD switch
 * @property onUpdateQtyTapped Updateqtyclick
 */
internal class STStepManifestQtyListContent(
    private val items: List<STShipmentEntity>,
    private val osdEnabled: Boolean,
    private val onOsdSwitchCheckChanged: (Int, Boolean) -> Unit,
    private val onUpdateQtyTapped: (Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null key leaves items keyed by position, and the content type is null for every row,
        // so cards are reused by index alone.
        lazyColumn.items(
            count = items.size,
            key = null,
            contentType = STStepManifestQtyItemContentType(items),
            itemContent = { index ->
                val entity = items[index]
                if (osdEnabled) {
                    // The callbacks get the index, not the entity; tapping the third row reports
                    // 2.
                    STManifestQtyWithOsdCard(
                        entity = entity,
                        onOsdSwitchCheckChanged = onOsdSwitchCheckChanged,
                        index = index
                    )
                } else {
                    STManifestQtyNoOsdCard(
                        entity = entity,
                        onUpdateQtyTapped = onUpdateQtyTapped,
                        index = index
                    )
                }
            },
        )
    }
}
