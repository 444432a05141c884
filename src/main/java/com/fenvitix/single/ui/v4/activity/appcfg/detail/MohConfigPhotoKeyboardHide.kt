/*
 * Keyboard action handler that hides the software keyboard. It does nothing when the controller is
 * null.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class MohConfigPhotoKeyboardHide(
    private val keyboardController: SoftwareKeyboardController?,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(value: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
