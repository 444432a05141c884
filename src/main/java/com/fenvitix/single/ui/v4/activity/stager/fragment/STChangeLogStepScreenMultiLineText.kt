/*
 * Text-change callback that writes each new string into the held MutableState, so Compose readers
 * of it recompose.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.runtime.MutableState

private class STChangeLogStepScreenMultiLineText(
    private val multiLineTextValue: MutableState<String>
) :
    (String) -> Unit {
    override fun invoke(new: String) {
        multiLineTextValue.value = new
    }
}
