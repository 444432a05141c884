/*
 * Turns a one-argument click callback into a no-argument function by binding the STLogCheckItem it
 * reports.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import com.fenvitix.single.data.model.v4.checklist.STLogCheckItem

internal class ChecklistLogCheckItemClick(
    private val onItemClicked: (STLogCheckItem) -> Unit,
    private val item: STLogCheckItem
) : Function0<Unit> {
    override fun invoke() {
        onItemClicked(item)
    }
}
