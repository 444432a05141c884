/*
 * Writes each edited instruction into Compose state first, then copies the stored value into the
 * custom photo's instruction field.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class STMohCustomPhotoCardInstructionLambda(
    private val customPhoto: STMohConfig.STMohCustomPhoto,
    private val instruction: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        this.instruction.value = it
        this.customPhoto.instruction = this.instruction.value
    }
}
