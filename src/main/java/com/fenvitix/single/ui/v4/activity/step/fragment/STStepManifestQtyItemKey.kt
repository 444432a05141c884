package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity

/**
 * Bridges the indexed key of [LazyListScope.items] to a key of index and item.
 *
 * @property key Caller
 * @property items Manifest list
 */
internal class STStepManifestQtyItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<STShipmentEntity>,
) : (Int) -> Any? {
    /**
     * An index past the end of items throws IndexOutOfBoundsException before key is called.
     */
    override fun invoke(index: Int): Any? = key(index, items[index])
}
