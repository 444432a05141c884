/*
 * Wraps the close-tap callback in a function object that calls it once per invocation.
 */
package com.fenvitix.single.ui.compose.element

internal class STDialogScreenCloseLambda(private val onCloseButtonTapped: () -> Unit) : () -> Unit {

    override fun invoke() {
        onCloseButtonTapped()
    }
}
