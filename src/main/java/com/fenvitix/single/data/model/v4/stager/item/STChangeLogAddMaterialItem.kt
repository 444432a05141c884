package com.fenvitix.single.data.model.v4.stager.item

/**
 * Add material row of the change log summary.
 */
data class STChangeLogAddMaterialItem(val title: String)
