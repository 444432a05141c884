/*
 * Holds an image vector and its description, then draws them as a Material 3 icon when the object
 * is invoked during composition.
 */
package com.fenvitix.single.ui.activity.login

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class TrailingIconContent(
    private val trailingIconVector: ImageVector,
    private val trailingIconDesc: String
) {
    /**
     * Invoke only from composable code, since Icon emits UI into the current composition.
     */
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = trailingIconVector,
            contentDescription = trailingIconDesc
        )
    }
}
