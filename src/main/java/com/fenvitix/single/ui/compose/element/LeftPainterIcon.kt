/*
 * Draws a Painter as a fixed 30 dp icon, tinted with the white color resource.
 */
package com.fenvitix.single.ui.compose.element

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.sensor.R

@Composable
fun LeftPainterIcon(icon: Painter) {
    // The tint recolors the painter's own colors, and the null description gives the icon no
    // spoken label.
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier.size(30.dp),
        tint = colorResource(id = R.color.white))
}
