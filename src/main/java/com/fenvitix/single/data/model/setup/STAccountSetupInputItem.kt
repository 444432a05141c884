/*
 * Immutable account setup input entry tagged with an ST.AccountSetupInputType value; data class
 * equality compares all five fields.
 */
package com.fenvitix.single.data.model.setup

import com.fenvitix.single.utils.ST

data class STAccountSetupInputItem(
    val title: String,
    val value: String,
    val iconRes: Int,
    val hint: String,
    val type: ST.AccountSetupInputType
)
