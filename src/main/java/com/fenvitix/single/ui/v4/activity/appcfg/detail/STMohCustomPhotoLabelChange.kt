/*
 * Handles a label text edit by writing the text into Compose state and then onto the custom
 * photo's label.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class STMohCustomPhotoLabelChange(
    private val customPhoto: STMohConfig.STMohCustomPhoto,
    private val labelState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        labelState.value = value
        customPhoto.label = labelState.value
    }
}
