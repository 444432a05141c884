/*
 * Forwards edited clock-in instruction text by storing it in the Compose state so the field shows
 * it, then passing it to the callback; no settings item is changed here.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ClockInInstructionLambda(
    private val onTextValueChange: (String) -> Unit,
    private val instructionDelegate: MutableState<String>,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        instructionDelegate.value = it
        onTextValueChange(instructionDelegate.value)
    }
}
