/*
 * Immutable value holder for a titled, subtitled entry with an image id.
 */
package com.fenvitix.single.data.model.dispatch

data class STDispatchDetailItem(
    val title: String,
    val subtitle: String,
    val imageId: Int
)
