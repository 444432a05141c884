package com.fenvitix.single.data.model.v4.step

/**
 * Ordinals follow declaration order, so inserting a constant shifts those after it.
 */
enum class STStepMode {
    /**
     * normal single mode
     */
    single,
    milkrunAttempt,
    milkrunOsd,
    milkrunComplete,
    /**
     * line item osd
     */
    lineItemOsd,
    /**
     * line item photo
     */
    lineItemPhoto,
    lineItemDamaged,
    materialDamaged,
    manifestReceive
}
