/*
 * Supplies the label of an update-damage button: the given title drawn in the titleMedium style
 * and the accent colour. It is meant to be invoked inside the button's RowScope content.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.fenvitix.single.sensor.R

class UpdateDamageButtonContent(
    private val updateButtonTitle: String
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = updateButtonTitle,
            style = MaterialTheme.typography.titleMedium,
            color = colorResource(id = R.color.colorAccent),
        )
    }

}
