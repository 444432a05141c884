/*
 * Draws the given back icon at a fixed 30 dp, tinted with the white color resource, when invoked
 * as a composable function value.
 */
package com.fenvitix.single.ui.compose.element

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.sensor.R

internal class STCloseHelpButtonAppBarBackIconLambda(
    private val backIcon: ImageVector
) : @Composable (Composer?, Int) -> Unit {

    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // colorResource reads the tint from the current resources on each call, and the icon has
        // no accessibility description.
        Icon(
            imageVector = backIcon,
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = colorResource(id = R.color.white)
        )
    }
}
