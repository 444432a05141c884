/*
 * Keeps fixed composable lambdas that draw sample step elements with literal text and callbacks
 * that do nothing. lambda_2 passes lambda_1 as the content of an entry field container, so the
 * text field appears inside the frame labelled Quantity and Pieces.
 */
package com.fenvitix.single.ui.compose.element

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Composable lambdas shared by the step elements.
object `ComposableSingletons$STStepElementKt` {
    /**
     * Takes a RowScope receiver so it fits the container's content slot; onValueChange drops every
     * edit, so the field keeps showing 123.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        STTextField(
            value = "123",
            onValueChange = {},
            textStyle = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.fillMaxWidth(),
            colors = TextFieldDefaults.entryWithFocusIndicatorColors(),
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        STEntryFieldContainer(
            modifier = Modifier,
            inputLabel = "Quantity",
            additionalLabel = "Pieces",
            content = lambda_1
        )
    }

    /**
     * The selection state is fixed at true and the select callback ignores taps, so the button
     * always draws as selected.
     */
    internal val lambda_3: @Composable () -> Unit = {
        STSelectButton(
            buttonText = "Unread",
            isSelected = true,
            onButtonSelect = {}
        )
    }
}
