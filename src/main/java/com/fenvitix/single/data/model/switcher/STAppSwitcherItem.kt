/*
 * Holds one switcher entry's title, value and styling; all styling except textColor is optional,
 * defaulting to null, zero or empty.
 */
package com.fenvitix.single.data.model.switcher

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color

data class STAppSwitcherItem(
    val title: String,
    val value: String,
    val background: Drawable? = null,
    val textColor: Int,
    val bgColorRes: Int = 0,
    val gradientColors: List<Color> = emptyList()
)
