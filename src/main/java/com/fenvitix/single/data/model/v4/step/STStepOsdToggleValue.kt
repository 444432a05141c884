package com.fenvitix.single.data.model.v4.step

/**
 * Answer of the OSD toggle; the order is the button order (no left, yes right).
 */
enum class STStepOsdToggleValue {
    no, yes
}
