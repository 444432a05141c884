/*
 * Binds a fixed index to an Int callback, as a no-argument click action.
 */
package com.fenvitix.single.ui.compose.element

class RightIconClick(
    private val onRightIconClicked: (Int) -> Unit,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        onRightIconClicked(index)
    }
}
