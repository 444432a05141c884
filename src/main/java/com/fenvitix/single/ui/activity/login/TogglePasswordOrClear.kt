package com.fenvitix.single.ui.activity.login

import androidx.compose.runtime.MutableState

/** Trailing icon action: toggles password visibility for password fields, otherwise clears the input. */
internal class TogglePasswordOrClear(
    private val isPassword: Boolean,
    private val onValueChange: (String) -> Unit,
    private val showPassword: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (isPassword) {
            // Flips the shared state so every reader of showPassword sees the change; the text is
            // untouched.
            showPassword.value = !showPassword.value
        } else {
            onValueChange("")
        }
    }
}
