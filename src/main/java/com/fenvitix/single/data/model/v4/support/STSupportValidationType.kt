package com.fenvitix.single.data.model.v4.support

/**
 * Field of a support request that failed validation; dummy is a placeholder value.
 */
enum class STSupportValidationType {
    dummy, area, type, title, desc, screenshot
}
