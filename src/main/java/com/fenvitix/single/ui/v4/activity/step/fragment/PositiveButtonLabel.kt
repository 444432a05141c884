/*
 * Composable row content for a button that shows the positive button text given at construction as
 * a single Text element.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class PositiveButtonLabel(
    private val positiveButtonText: String
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(positiveButtonText)
    }
}
