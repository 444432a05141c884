/*
 * Mutable data class for one dropdown choice, with a selection flag.
 */
package com.fenvitix.single.data.model.v4.checklist

data class STChecklistDropdownOption (
    var label: String,
    var labelCd: String,
    var value: String,
    var selected: Boolean = false
) {
    companion object
}
