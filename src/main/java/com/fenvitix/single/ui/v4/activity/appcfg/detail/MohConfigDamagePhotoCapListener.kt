/*
 * Rounds a float slider value for the damage photo cap to a whole number and stores it both in UI
 * state and in the damage photo config.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import kotlin.math.roundToInt

internal class MohConfigDamagePhotoCapListener(
    private val mohConfig: STMohConfig.STMohDamage,
    private val photoCapDelegate: MutableState<Float>
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        // For example, 2.6 is stored as 3.0.
        photoCapDelegate.value = value.roundToInt().toFloat()
        val photo: STPodPhotoConfig? = mohConfig.damage?.photo
        // With no damage or no photo, only the state changes.
        if (photo != null) {
            photo.cap = this.photoCapDelegate.value.roundToInt()
        }
    }
}
