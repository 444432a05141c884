package com.fenvitix.single.data.model.v4.stager.item

/**
 * Update damage row of the change log summary.
 */
data class STChangeLogDamageUpdateItem(val title: String)
