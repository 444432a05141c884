/*
 * An immutable pair of a title string and a button text string.
 */
package com.fenvitix.single.data.model.v4.dashboard

data class STDashTitleWithButton (
    val title: String,
    val button: String
)
