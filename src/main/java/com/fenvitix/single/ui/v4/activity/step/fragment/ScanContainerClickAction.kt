/*
 * Wraps onScanContainerClicked as a no-argument function that calls it when invoked.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

private class ScanContainerClickAction(
    private val onScanContainerClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onScanContainerClicked()
    }
}
