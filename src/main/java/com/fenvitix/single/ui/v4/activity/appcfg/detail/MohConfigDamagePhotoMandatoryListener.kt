package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigDamagePhotoMandatoryListener(
    private val mohConfig: STMohConfig.STMohDamage,
    private val damagePhotoMandatoryDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * Works as a toggle: each call inverts the state, so state and config stay matched only if
     * every call is one user toggle.
     */
    override fun invoke(it: Boolean) {
        // Flips the stored state; the passed value is not used
        damagePhotoMandatoryDelegate.value = !damagePhotoMandatoryDelegate.value
        // If damage or its photo is null, the state still flips but the config is left unchanged.
        val photo: STPodPhotoConfig? = mohConfig.damage?.photo
        if (photo != null) {
            photo.mandatory = this.damagePhotoMandatoryDelegate.value
        }
    }
}
