/*
 * Passes the trailer number held in state to the submit callback, then hides the software keyboard
 * when a controller exists.
 */
package com.fenvitix.single.ui.fragment.receiver.scanner

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

private class TrailerNbrSubmitAction(
    private val onTrailerNbrSubmitted: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val trailerNbr: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The value is read when the action runs, not when it was built.
        onTrailerNbrSubmitted(trailerNbr.value)
        keyboardController?.hide()
    }
}
