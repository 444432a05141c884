/*
 * Holds line-item settings with defaults: a focus code, OSD, add and remove toggles, a photo
 * string with a cap of 5, and the focus choices.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

/**
 * The default focus "Qty" equals the value of the first focusList entry, and each entry pairs a
 * label with its value.
 */
data class STMohLineItemOption(
    var focus: String = "Qty",
    var osd: Boolean = false,
    var addItem:  Boolean = false,
    var removeItem:  Boolean = false,
    var photo: String = "H",
    var photoCap: Int = 5,
    var focusList: List<STMohConfigSelection> = listOf(
        STMohConfigSelection(label = "Quantity", value = "Qty"),
        STMohConfigSelection(label = "Weight", value = "Wt"),
        STMohConfigSelection(label = "Volume", value = "Vol"),
        STMohConfigSelection(label = "Dimension", value = "Dim"),
        STMohConfigSelection(label = "All", value = "All")
    )
)
