/*
 * Draws a fixed string as centered titleMedium text in colorAccent, shaped as a composable taking
 * RowScope so it can fill a button content slot.
 */
package com.fenvitix.single.ui.v4.activity.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.fenvitix.single.sensor.R

private class SaveButtonText(private val saveButtonTitle: String) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(buttonScope: RowScope) {
        Text(
            text = saveButtonTitle,
            color = colorResource(R.color.colorAccent),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )
    }
}
