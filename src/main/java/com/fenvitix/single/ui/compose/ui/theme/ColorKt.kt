/*
 * Opaque ARGB colors, and JvmName makes Java callers see the class as ColorKt, not ColorKtKt.
 */
@file:JvmName("ColorKt")

package com.fenvitix.single.ui.compose.ui.theme

import androidx.compose.ui.graphics.Color

val navy = Color(0xFF073042)
val blue = Color(0xFF4285F4)
val lightBlue = Color(0xFFD7EFFE)
val chartreuse = Color(0xFFEFF7CF)
