/*
 * Picks a back arrow or a close cross from one flag and draws it at 30 dp in the white color
 * resource when invoked as a composable function value.
 */
package com.fenvitix.single.ui.compose.element

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.sensor.R

internal class STCloseHelpButtonTwoLinesAppBarIconLambda(
    private val push: Boolean
) : @Composable (Composer?, Int) -> Unit {

    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // For example, push = true shows the auto-mirrored back arrow, which flips in
        // right-to-left layouts, while push = false shows the close icon.
        Icon(
            imageVector = if (push) Icons.AutoMirrored.Rounded.ArrowBack else Icons.Rounded.Close,
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = colorResource(id = R.color.white)
        )
    }
}
