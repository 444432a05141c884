/*
 * Keyboard action handler that hides the software keyboard whenever an IME action fires.
 */
package com.fenvitix.single.ui.v4.activity.step.items.split

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class LineItemBoxCardKeyboardHide(private val keyboardController: SoftwareKeyboardController?) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // With a null controller the safe call skips the hide, so the action does nothing.
        keyboardController?.hide()
    }
}
