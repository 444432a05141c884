/*
 * Immutable pair of a step title and optional instruction text, with no display logic.
 */
package com.fenvitix.single.data.model.v4.step.item

data class STStepInstructionItem(
    val title: String,
    val instruction: String?,
)
