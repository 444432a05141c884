/*
 * Callback object that clears the search by passing an empty string upward.
 */
package com.fenvitix.single.ui.v4.activity.step.items.selection

private class ClearSearchAction(
    private val onSearchValueChange: (String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onSearchValueChange("")
    }
}
