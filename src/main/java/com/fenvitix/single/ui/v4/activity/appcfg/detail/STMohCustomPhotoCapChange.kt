/*
 * Handles changes from the custom photo cap slider.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import kotlin.math.roundToInt

internal class STMohCustomPhotoCapChange(
    private val customPhoto: STMohConfig.STMohCustomPhoto,
    private val photoCap: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // Rounds to the nearest whole number so the state and the cap agree: 3.6 gives state 4.0
        // and cap 4.
        photoCap.value = value.roundToInt().toFloat()
        customPhoto.cap = photoCap.value.roundToInt()
    }
}
