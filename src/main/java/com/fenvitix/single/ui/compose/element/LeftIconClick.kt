/*
 * Binds a fixed index to an Int callback, as a no-argument click action.
 */
package com.fenvitix.single.ui.compose.element

class LeftIconClick(
    private val onLeftIconClicked: (Int) -> Unit,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        onLeftIconClicked(index)
    }
}
