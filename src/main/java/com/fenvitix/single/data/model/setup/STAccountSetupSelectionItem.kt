/*
 * Immutable account setup choice of title, value and integer iconRes, compared by all three
 * fields.
 */
package com.fenvitix.single.data.model.setup

data class STAccountSetupSelectionItem(
    val title: String,
    val value: String,
    val iconRes: Int
)
