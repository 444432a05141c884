package com.fenvitix.single.data.model.v4.support.item

/**
 * Last row of the detected issues list, pointing to more help.
 */
data class STSupportIntelliCheckMoreItem(val title: String)
