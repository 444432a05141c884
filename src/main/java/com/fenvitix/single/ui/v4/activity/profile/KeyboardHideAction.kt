/*
 * A keyboard action callback that hides the soft keyboard; with a null controller it does nothing,
 * and the scope is ignored.
 */
package com.fenvitix.single.ui.v4.activity.profile

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class KeyboardHideAction(private val keyboardController: SoftwareKeyboardController?) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
