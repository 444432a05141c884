/*
 * Rounds a slider value to a whole number, shows it as a float state and saves it as the photo
 * config's integer cap.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import kotlin.math.roundToInt

internal class MohConfigPhotoCapSlider(
    private val mohConfig: STMohConfig.STMohPhoto,
    private val photoCap: MutableState<Float>,
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        // For example, 4.4 becomes 4.0 for display and 4 in the model.
        photoCap.value = value.roundToInt().toFloat()
        mohConfig.photo.cap = photoCap.value.roundToInt()
    }
}
