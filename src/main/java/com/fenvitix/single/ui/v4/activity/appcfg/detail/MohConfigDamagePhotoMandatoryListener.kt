package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigDamagePhotoMandatoryListener(
    private val mohConfig: STMohConfig.STMohDamage,
    private val damagePhotoMandatoryDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * Copies the argument into the stored state and the config.
     */
    override fun invoke(it: Boolean) {
        damagePhotoMandatoryDelegate.value = it
        // If damage or its photo is null, the state still changes but the config is left unchanged.
        val photo: STPodPhotoConfig? = mohConfig.damage?.photo
        if (photo != null) {
            photo.mandatory = this.damagePhotoMandatoryDelegate.value
        }
    }
}
