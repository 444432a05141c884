/*
 * Immutable holder for a single change-log description string.
 */
package com.fenvitix.single.data.model.v4.stager.item

data class STChangeLogDescItem constructor(
    val desc: String
)
