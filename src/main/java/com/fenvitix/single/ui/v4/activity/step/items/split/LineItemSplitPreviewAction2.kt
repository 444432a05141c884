/*
 * No-op callback: calling invoke has no effect and returns Unit.
 */
package com.fenvitix.single.ui.v4.activity.step.items.split

private object LineItemSplitPreviewAction2 : () -> Unit {
    override fun invoke() {

    }
}
