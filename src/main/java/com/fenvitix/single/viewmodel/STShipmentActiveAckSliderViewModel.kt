/*
 * Bundles five strings, including acceptTimeout kept as text rather than a number, in an immutable
 * data class.
 */
package com.fenvitix.single.viewmodel

data class STShipmentActiveAckSliderViewModel(
    val rejectSliderTitle: String,
    val acceptSliderTitle: String,
    val rejectButtonTitle: String,
    val acceptButtonTitle: String,
    val acceptTimeout: String
)
