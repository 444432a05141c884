/*
 * Immutable value holder pairing a title, value and name with a ST.DispatchAcceptDateItemType.
 */
package com.fenvitix.single.data.model.dispatch

import com.fenvitix.single.utils.ST

data class STDispatchAcceptDateItem(
    val title: String,
    val value: String,
    val type: ST.DispatchAcceptDateItemType,
    val name: String
)
