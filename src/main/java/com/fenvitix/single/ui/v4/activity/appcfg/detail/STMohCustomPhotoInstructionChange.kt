/*
 * Handles an instruction text edit by storing the typed text in Compose state and copying it onto
 * the custom photo's instruction.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class STMohCustomPhotoInstructionChange(
    private val customPhoto: STMohConfig.STMohCustomPhoto,
    private val instructionState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        instructionState.value = value
        customPhoto.instruction = instructionState.value
    }
}
