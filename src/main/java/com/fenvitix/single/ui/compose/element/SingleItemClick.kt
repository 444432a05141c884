/*
 * Binds one row's index and event to onItemSelected, so a click handler that takes no arguments
 * still reports which row was tapped.
 */
package com.fenvitix.single.ui.compose.element

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent

internal class SingleItemClick(
    private val onItemSelected: (Int, STAccessorialEvent) -> Unit,
    private val index: Int,
    private val item: STAccessorialEvent
) : Function0<Unit> {
    override fun invoke() {
        onItemSelected(index, item)
    }
}
