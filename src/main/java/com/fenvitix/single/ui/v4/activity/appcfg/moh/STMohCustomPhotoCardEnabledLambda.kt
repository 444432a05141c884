package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

// Toggles the checked state and mirrors it into the photo's mandatory flag.
internal class STMohCustomPhotoCardEnabledLambda(
    private val customPhoto: STMohConfig.STMohCustomPhoto,
    private val checked: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // The incoming value is ignored. Each call flips the current state, so two calls restore
        // it.
        this.checked.value = !this.checked.value
        this.customPhoto.mandatory = this.checked.value
    }
}
