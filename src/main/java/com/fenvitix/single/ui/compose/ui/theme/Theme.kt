/*
 * Builds the app's Material 3 theme by picking a color scheme, tinting the status bar to match it,
 * and providing padding and spacing values to all wrapped content. CWComposeTheme first settles on
 * one scheme, then passes that same scheme to both the window side effect and MaterialTheme.
 * Content reads padding and spacing through LocalPadding and LocalSpacing.
 */
package com.fenvitix.single.ui.compose.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat

private val DarkColorScheme = darkColorScheme(
    primary = navy,
    onPrimary = chartreuse,
    surface = blue,
    onSurface = navy
)

private val LightColorScheme = lightColorScheme(
    primary = lightBlue,
    onPrimary = navy,
    surface = blue,
    onSurface = Color.White
)


@Composable
fun CWComposeTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        // Wallpaper-based dynamic colors exist only on Android 12 (S) and newer, so with
        // dynamicColor true on API 30 the choice falls through to the fixed dark or light scheme.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    // In edit mode (tooling preview) the window changes are skipped, because the cast below needs
    // a real Activity context.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the status bar follows any scheme
        // change.
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.primary.toArgb()
            ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars =
                darkTheme
        }
    }

    CompositionLocalProvider(
        LocalPadding provides STPadding(),
        LocalSpacing provides STSpacing()
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = Typography,
            content = content
        )
    }

}
