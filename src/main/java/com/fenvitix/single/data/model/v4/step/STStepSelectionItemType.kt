package com.fenvitix.single.data.model.v4.step

/**
 * What a step selection row selects; decides its hint text.
 */
enum class STStepSelectionItemType {
    container, attempt
}
