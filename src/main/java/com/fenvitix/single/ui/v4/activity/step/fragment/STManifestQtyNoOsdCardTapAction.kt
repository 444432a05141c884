package com.fenvitix.single.ui.v4.activity.step.fragment

/**
 * Tap action of a manifest qty card without OSD: reports the tapped row index.
 *
 * @property onUpdateQtyTapped Qty update
 * @property index Row index
 */
internal class STManifestQtyNoOsdCardTapAction(
    private val onUpdateQtyTapped: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    /**
     * Always reports the index captured when this action was built.
     */
    override fun invoke() {
        onUpdateQtyTapped(index)
    }
}
