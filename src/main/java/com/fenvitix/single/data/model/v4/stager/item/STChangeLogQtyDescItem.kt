/*
 * Pairs a localized placeholder label, looked up by key, with editable text; defaultItem builds
 * one with empty text.
 */
package com.fenvitix.single.data.model.v4.stager.item

import com.fenvitix.single.common.STLabelProvider

data class STChangeLogQtyDescItem (
    val placeholder: String,
    var desc: String
) {
    /**
     * Empty companion only gives defaultItem somewhere to attach.
     */
    companion object
}

fun STChangeLogQtyDescItem.Companion.defaultItem(): STChangeLogQtyDescItem {
    val placeholder = STLabelProvider.label("material_qty_desc")
    val desc = ""
    return STChangeLogQtyDescItem(placeholder = placeholder, desc = desc)
}
