package com.fenvitix.single.data.model.v4.appcfg.moh

/**
 * focus holds an abbreviation, and the default "Qty" matches the first entry of the default
 * focusList.
 */
data class STMohLineItemOption(
    var focus: String = "Qty",
    var osd: Boolean = false,
    var addItem:  Boolean = false,
    var removeItem:  Boolean = false,
    var photo: String = "H",
    var photoCap: Int = 5,
    var focusList: List<STMohConfigSelection> = listOf(
        STMohConfigSelection(name = "Quantity", abbreviation = "Qty"),
        STMohConfigSelection(name = "Weight", abbreviation = "Wt"),
        STMohConfigSelection(name = "Volume", abbreviation = "Vol"),
        STMohConfigSelection(name = "Dimension", abbreviation = "Dim"),
        STMohConfigSelection(name = "All", abbreviation = "ALl")
    )
)
