/*
 * Snaps a slider value to a whole number, shows it through a float state and stores it as the line
 * item's damage photo cap.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableFloatState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import kotlin.math.roundToInt

internal class MohConfigLineItemDamagePhotoCapSlider(
    private val mohConfig: STMohConfig.STMohLineItem,
    private val damagePhotoCap: MutableFloatState,
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        // For example, 2.6 becomes 3.0, and 2.5 also gives 3 because roundToInt rounds halves up.
        damagePhotoCap.floatValue = value.roundToInt().toFloat()
        mohConfig.lineItem?.damage?.photo?.cap = damagePhotoCap.floatValue.roundToInt()
    }
}
