/*
 * Draws an ImageVector as a fixed 30 dp icon, tinted with the white color resource.
 */
package com.fenvitix.single.ui.compose.element

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.sensor.R

@Composable
fun LeftVectorIcon(icon: ImageVector) {
    // The tint overrides the vector's own fill colors, and the null description leaves the icon
    // unlabeled.
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(30.dp),
        tint = colorResource(id = R.color.white))
}
