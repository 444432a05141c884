/*
 * Builds the search bar row: each text change goes to the caller's callback, and the Done action
 * hides the soft keyboard.
 */
package com.fenvitix.single.ui.fragment.receiver.returned

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.fenvitix.single.ui.v4.activity.step.items.selection.SerialNumberSearchBar

@Composable
internal fun LazyItemScope.SearchBarHeader(
    keyword: String,
    placeholder: String,
    onSearchValueChange: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    // Keyed on the controller, so the same callback instance survives recompositions until the
    // controller changes.
    val hideKeyboardAction = remember(keyboardController) {
        HideKeyboardOnDone(keyboardController)
    }
    SerialNumberSearchBar(
        keyword = keyword,
        placeholder = placeholder,
        onSearchValueChange = onSearchValueChange,
        onDone = hideKeyboardAction
    )
}
