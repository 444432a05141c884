package com.fenvitix.single.data.model.v4.step.item

/**
 * Card shown in the reference step while no reference is entered; tapping it adds one.
 */
data class STStepReferenceEmptyItem(val title: String, val subtitle: String)
