@file:JvmName("ColorKt")

package com.fenvitix.single.ui.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * ARGB hex; the leading FF keeps every color fully opaque.
 */
val Navy = Color(0xFF073042)
val Blue = Color(0xFF4285F4)
val LightBlue = Color(0xFFD7EFFE)
val Chartreuse = Color(0xFFEFF7CF)
