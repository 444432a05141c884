/*
 * Mutable data class for one checklist field. Its defaults make a mandatory, enabled text field
 * with no options, so callers need to supply only label, labelCd, key and value.
 */
package com.fenvitix.single.data.model.v4.checklist

data class STChecklistEntry(
    var label: String,
    var labelCd: String,
    var hint: String = "",
    var key: String,
    var value: String,
    var buttonTitle: String = "",
    var mandatory: Boolean = true,
    var enabled: Boolean = true,
    var uom: String = "",
    var type: STChecklistEntryType = STChecklistEntryType.text,
    var options: List<STChecklistDropdownOption> = emptyList(),
    var prevValue: String? = null,
    var prevUom: String? = null,
    var signature: String? = null,
    var imgSrc: String = ""
)
