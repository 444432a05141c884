/*
 * An immutable record of two titles, each with its own Int image value.
 */
package com.fenvitix.single.data.model.v4.dashboard

data class STDashSupport (
    val sendLogTitle: String,
    val sendLogImage: Int,
    val feedbackTitle: String,
    val feedbackImage: Int,
)
