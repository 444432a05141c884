/*
 * A Material 3 shape set with 4 dp rounded small and medium corners and square large corners.
 */
@file:JvmName("ShapeKt")

package com.fenvitix.single.ui.compose.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

/**
 * extraSmall and extraLarge are not passed, so they keep the library defaults.
 */
val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)
