/*
 * Rounds a slider value for the line-item photo cap, storing it as a whole float in UI state and
 * as an int on the line item.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import kotlin.math.roundToInt

internal class MohConfigLineItemPhotoCapChange(
    private val mohConfig: STMohConfig.STMohLineItem,
    private val photoCapDelegate: MutableState<Float>
) : Function1<Float, Unit> {
    override fun invoke(it: Float) {
        // For example, 4.4 becomes 4.0.
        photoCapDelegate.value = it.roundToInt().toFloat()
        val lineItem = mohConfig.lineItem
        if (lineItem != null) {
            lineItem.photoCap = this.photoCapDelegate.value.roundToInt()
        }
    }
}
