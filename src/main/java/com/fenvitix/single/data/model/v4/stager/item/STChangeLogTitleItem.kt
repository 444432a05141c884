package com.fenvitix.single.data.model.v4.stager.item

/**
 * Section title row of the change log summary.
 */
data class STChangeLogTitleItem(val title: String)
