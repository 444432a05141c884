/*
 * Immutable pair of title and subtitle text for one item.
 */
package com.fenvitix.single.data.model.v4.support.item

data class STSupportIntelliTapMoreItem(
    val title: String, val subtitle: String
)
