/*
 * Empty action for ReferenceEmptyItemPreview; calling it does nothing.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

internal object ReferenceEmptyItemAction : () -> Unit {
    override fun invoke() {
    }
}
