/*
 * Handles the mandatory switch by flipping the Compose state and copying the result onto the
 * custom photo's mandatory flag.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class STMohCustomPhotoMandatoryToggle(
    private val customPhoto: STMohConfig.STMohCustomPhoto,
    private val mandatoryState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        mandatoryState.value = !mandatoryState.value
        customPhoto.mandatory = mandatoryState.value
    }
}
