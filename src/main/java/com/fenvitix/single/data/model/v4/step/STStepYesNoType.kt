package com.fenvitix.single.data.model.v4.step

/**
 * What a yes/no step row asks about.
 */
enum class STStepYesNoType {
    bobtail, topFreight
}
