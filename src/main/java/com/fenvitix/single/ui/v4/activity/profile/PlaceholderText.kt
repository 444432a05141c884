/*
 * A composable with no parameters that draws the given string centered, in bodyMedium typography
 * and the entrySecondaryTextColor resource.
 */
package com.fenvitix.single.ui.v4.activity.profile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.fenvitix.single.sensor.R

private class PlaceholderText(private val placeholder: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = placeholder,
            color = colorResource(
                R.color.entrySecondaryTextColor
            ),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
    }
}
