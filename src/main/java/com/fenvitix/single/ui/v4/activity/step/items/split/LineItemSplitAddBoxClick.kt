/*
 * Click handler that forwards each invocation straight to the supplied add-box callback.
 */
package com.fenvitix.single.ui.v4.activity.step.items.split

private class LineItemSplitAddBoxClick(
    private val onAddBoxClicked: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        onAddBoxClicked()
    }
}
