/*
 * Keyboard action handler that hides the software keyboard; when the controller is null, the safe
 * call skips hiding and nothing else happens.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class StepChangeLogQtyKeyboardHide(
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
