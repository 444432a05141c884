/*
 * Adapts an index-taking click callback into a no-argument function that passes a fixed index.
 */
package com.fenvitix.single.ui.compose.element

internal class STLeftRightButtonAppBarLeftIconClick(
    private val onLeftIconClicked: ((Int) -> Unit),
    private val index: Int
) : (() -> Unit) {
    override fun invoke() {
        onLeftIconClicked(index)
    }
}
