/*
 * Turns an optional keyboard controller into a keyboard-action callback that hides the soft
 * keyboard.
 */
package com.fenvitix.single.ui.fragment.receiver.returned

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnDone(
    private val keyboardController: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // With a null controller nothing happens.
        keyboardController?.hide()
    }
}
