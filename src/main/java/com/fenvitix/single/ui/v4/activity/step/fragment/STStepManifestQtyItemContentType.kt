package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity

/**
 * Content type of a manifest row; every row shares the default (null) type.
 *
 * @property items Manifest list
 */
internal class STStepManifestQtyItemContentType(
    private val items: List<STShipmentEntity>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup only checks the index and throws for one out of range; the item itself is
        // discarded.
        items[index]
        return null
    }
}
