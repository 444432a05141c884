/*
 * Converts a "#RRGGBB" string to a Compose Color, and invalid strings throw
 * IllegalArgumentException.
 */
package com.fenvitix.single.extension

import androidx.compose.ui.graphics.Color

val String.colorFromHex: Color
    get() = Color(android.graphics.Color.parseColor(this))

@JvmName("colorFromHexOf")
fun getColorFromHex(hex: String): Color = hex.colorFromHex
