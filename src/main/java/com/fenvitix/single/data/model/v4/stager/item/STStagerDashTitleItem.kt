package com.fenvitix.single.data.model.v4.stager.item

/**
 * Title row of the stager dashboard.
 */
data class STStagerDashTitleItem(val title: String)
