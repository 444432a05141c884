// Composition locals for the padding and spacing scales, and their MaterialTheme accessors.
package com.fenvitix.single.ui.compose.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

val LocalPadding = staticCompositionLocalOf { STPadding() }
val LocalSpacing = staticCompositionLocalOf { STSpacing() }

val MaterialTheme.padding: STPadding
    @Composable
    @ReadOnlyComposable
    get() = LocalPadding.current
