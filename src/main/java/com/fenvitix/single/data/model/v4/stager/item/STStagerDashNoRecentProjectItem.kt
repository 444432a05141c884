package com.fenvitix.single.data.model.v4.stager.item

/**
 * Row of the stager dashboard shown when there is no recent project.
 */
data class STStagerDashNoRecentProjectItem(val title: String)
