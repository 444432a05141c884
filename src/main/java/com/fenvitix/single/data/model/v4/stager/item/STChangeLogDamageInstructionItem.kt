/*
 * Immutable holder for one damage instruction text in a change log.
 */
package com.fenvitix.single.data.model.v4.stager.item

data class STChangeLogDamageInstructionItem constructor(
    val instruction: String
)
