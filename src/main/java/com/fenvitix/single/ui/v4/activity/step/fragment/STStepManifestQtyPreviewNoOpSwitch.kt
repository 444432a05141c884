/*
 * Switch callback that ignores its index and checked value, for previews.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

/** Compose previews action. */
internal object STStepManifestQtyPreviewNoOpSwitch : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, checked: Boolean) {
        // No-op
    }
}
