package com.fenvitix.single.ui.compose.element

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.fenvitix.single.sensor.R

/**
 * Class used to handle the placeholder content for the description field
 */
internal class STStepDescriptionFieldPlaceholder(
    private val placeholder: String,
) : @Composable () -> Unit {

    /**
     * Override Invoke function
     */
    @Composable
    override fun invoke() {
        // The secondary text colour sets the placeholder apart from text the user has entered.
        Text(
            text = placeholder,
            color = colorResource(id = R.color.entrySecondaryTextColor),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
