/*
 * Handles a labelCd text edit by putting the new text into Compose state, then onto the custom
 * photo's labelCd field.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class STMohCustomPhotoLabelCdChange(
    private val customPhoto: STMohConfig.STMohCustomPhoto,
    private val labelCdState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        labelCdState.value = value
        customPhoto.labelCd = labelCdState.value
    }
}
