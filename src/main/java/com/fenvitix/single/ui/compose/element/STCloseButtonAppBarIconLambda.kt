/*
 * Stores the close button's icon, size and tint, and renders them as one tinted icon whenever this
 * object is called as a composable function value.
 */
package com.fenvitix.single.ui.compose.element

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

internal class STCloseButtonAppBarIconLambda(
    private val iconSize: Dp,
    private val icon: ImageVector,
    private val tintColor: Color
) : @Composable (Composer?, Int) -> Unit {

    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // Neither invoke parameter is used, and the icon has no accessibility description.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = tintColor
        )
    }
}
