package com.fenvitix.single.data.model.v4.support

/**
 * Which basic info of a support request a selection row picks.
 */
enum class STSupportBasicInfoSelectionType {
    area, type
}
