/*
 * Holds an editable quantity with its unit and localized title and placeholder; defaultItem gives
 * an empty quantity.
 */
package com.fenvitix.single.data.model.v4.stager.item

import com.fenvitix.single.common.STLabelProvider

data class STChangeLogQtyItem(
    var title: String,
    var placeholder: String? = null,
    var qty: String,
    var uom: String,
) {
    companion object
}

fun STChangeLogQtyItem.Companion.defaultItem(): STChangeLogQtyItem {
    val title = STLabelProvider.label("material_qty")
    val placeholder: String? = STLabelProvider.label("quantity")
    val qty = ""
    // Quantity is kept as text, so it starts as an empty string; the default unit is EA.
    val uom = "EA"

    return STChangeLogQtyItem(
        title = title,
        placeholder = placeholder,
        qty = qty,
        uom = uom
    )
}
