/*
 * Like the event variant, reads the wrapped item's progress at the time of each call.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.data.model.v4.step.STStepProgressItem

/**
 * Progress.
 */
internal class StepProgressItemPhotoProgress(
    private val item: STStepProgressItem
) : Function0<Float> {
    override fun invoke(): Float = item.progress
}
