/*
 * Holds six composable lambdas as properties of one object, so each is built once when the object
 * initialises and is then reused. Three of them repeat pieces of the CWComposeActivity.kt UI: the
 * app bar title, the white close icon and the Continue label. The other three render CWComposeApp,
 * Greetings and OnboardingScreen with fixed arguments.
 */
package com.fenvitix.single.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.sensor.R

internal object `ComposableSingletons$CWComposeActivityKt` {
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = "CW Compose",
            color = colorResource(id = R.color.white),
            style = MaterialTheme.typography.titleMedium
        )
    }
    val `lambda-2`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = null,
            tint = colorResource(id = R.color.white)
        )
    }
    /**
     * The receiver is RowScope because a Material3 Button lays out its content lambda in a row.
     */
    val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(text = "Continue")
    }
    /**
     * The close handler is empty, so the close icon here does nothing.
     */
    val `lambda-4`: @Composable () -> Unit = {
        CWComposeApp {

        }
    }
    /**
     * A fixed 16dp on every side takes the place of the Scaffold padding.
     */
    val `lambda-5`: @Composable () -> Unit = {
        Greetings(
            paddings = PaddingValues(16.dp)
        )
    }
    val `lambda-6`: @Composable () -> Unit = {
        OnboardingScreen(navigateToNextScreen = { })
    }
}
