/*
 * Pairs a button title with an STChangeLogStatus value.
 */
package com.fenvitix.single.data.model.v4.stager.item

import com.fenvitix.single.data.model.v4.stager.STChangeLogStatus

data class STStagerDashButtonItem (
    val title: String,
    val status: STChangeLogStatus
)
