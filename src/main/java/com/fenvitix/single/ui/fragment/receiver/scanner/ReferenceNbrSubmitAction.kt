/*
 * Passes the reference number held in state to the submit callback, then hides the software
 * keyboard if a controller was supplied.
 */
package com.fenvitix.single.ui.fragment.receiver.scanner

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

private class ReferenceNbrSubmitAction(
    private val onReferenceNbrSubmitted: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val referenceNbr: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The state is read when the action runs, so edits made after construction are submitted.
        onReferenceNbrSubmitted(referenceNbr.value)
        keyboardController?.hide()
    }
}
