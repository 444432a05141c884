/*
 * Immutable value holder with two text lines, a location name and an image id.
 */
package com.fenvitix.single.data.model.dispatch

data class STDispatchDetailDateItem(
    val title: String,
    val subtitle: String,
    val locationName: String,
    val imageId: Int
)
