/*
 * Keeps each typed instruction in Compose state, then passes the stored value to the change
 * callback.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState

internal class STMohCardInstructionLambda(
    private val onInstructionChange: Function1<String, Unit>,
    private val instruction: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        this.instruction.value = it
        // Reads back the value just written to the state.
        this.onInstructionChange.invoke(this.instruction.value)
    }
}
