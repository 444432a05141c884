/*
 * Describes one dropdown entry with a label, an optional code and hint, a mutable value and a
 * selection state.
 */
package com.fenvitix.single.data.model.v4.appcfg

data class STConfigDropdownOption(
    val label: String,
    val labelCd: String = "",
    val hint: String? = null,
    var value: String,
    var selected: Boolean = false
)
