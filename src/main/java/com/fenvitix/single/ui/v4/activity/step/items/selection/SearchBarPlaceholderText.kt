/*
 * Composable lambda object that draws the placeholder string in the subtitle color and medium body
 * style, so it can fill any slot typed @Composable () -> Unit.
 */
package com.fenvitix.single.ui.v4.activity.step.items.selection

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.sensor.R

internal class SearchBarPlaceholderText(
    private val placeholder: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = placeholder,
            color = colorResource(R.color.colorSubtitle),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
