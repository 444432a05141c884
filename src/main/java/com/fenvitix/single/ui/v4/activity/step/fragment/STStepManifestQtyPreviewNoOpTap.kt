package com.fenvitix.single.ui.v4.activity.step.fragment

/** Compose previews tap action. */
internal object STStepManifestQtyPreviewNoOpTap : (Int) -> Unit {
    /**
     * The tapped index is ignored.
     */
    override fun invoke(index: Int) {
        // No-op in previews.
    }
}
