/*
 * Adapts a click callback into a function object that forwards each invocation unchanged.
 */
package com.fenvitix.single.ui.compose.element

internal class STDialogScreenBottomButtonClickLambda(private val onBottomButtonClicked: () -> Unit) : () -> Unit {

    override fun invoke() {
        onBottomButtonClicked()
    }
}
