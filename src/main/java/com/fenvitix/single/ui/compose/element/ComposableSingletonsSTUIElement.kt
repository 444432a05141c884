/*
 * Keeps fixed composable lambdas that render sample app bars, buttons, dialogs and a header with
 * literal titles and callbacks that do nothing. The icon lambdas take a RowScope receiver so they
 * can fill row-shaped slots, and the empty lambdas fill content slots without drawing anything.
 * lambda_11 reads lambda_10 when it runs, which gives the dialog an empty body.
 */
package com.fenvitix.single.ui.compose.element

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Help
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.sensor.R

// Composable lambdas shared by the UI elements.
object `ComposableSingletons$STUIElementKt` {
    /**
     * The tint comes from the colorText color resource, so it follows that resource rather than
     * the theme.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.Help,
            contentDescription = "Options",
            tint = colorResource(id = R.color.colorText)
        )
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = "Options",
            tint = colorResource(id = R.color.colorText)
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        STBottomSheetDialogAppBar(
            title = "Demo Courier"
        ) {}
    }

    /**
     * Draws the ic_help drawable at a fixed 30 by 30 dp, tinted white; a null contentDescription
     * leaves it without an accessibility label.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_help),
            contentDescription = null,
            modifier = Modifier.size(30.dp, 30.dp),
            tint = colorResource(id = R.color.white)
        )
    }

    /**
     * Draws nothing and can be passed wherever a plain composable slot is required.
     */
    internal val lambda_5: @Composable () -> Unit = {}

    internal val lambda_6: @Composable RowScope.() -> Unit = {}

    internal val lambda_7: @Composable () -> Unit = {
        STNoButtonTwoLinesAppBar(
            title = "Demo Courier",
            subtitle = "Have your own delivery app"
        )
    }

    internal val lambda_8: @Composable () -> Unit = {
        STBottomButton(
            title = "SAVE",
            isRounded = false,
            onClick = {}
        )
    }

    internal val lambda_9: @Composable () -> Unit = {
        STCloseHelpButtonAppBar(
            title = "Demo Courier",
            onCloseClicked = {},
            onHelpClicked = {}
        )
    }

    /**
     * The BoxScope receiver matches the dialog's content parameter; with an empty body, nothing is
     * added inside that content area.
     */
    internal val lambda_10: @Composable BoxScope.() -> Unit = {}

    internal val lambda_11: @Composable () -> Unit = {
        STDialogScreen(
            title = "Switch Account",
            instruction = "Select account to switch, or add one",
            bottomButtonTitle = "Add Account",
            onBottomButtonTapped = {},
            onCloseButtonTapped = {},
            content = lambda_10
        )
    }

    internal val lambda_12: @Composable () -> Unit = {
        STCloseHelpButtonTwoLinesAppBar(
            title = "Demo Courier",
            subtitle = "Have your own delivery app",
            onLeftClicked = {},
            onRightClicked = {}
        )
    }

    /**
     * Passes the login_bg drawable as the header painter; the close callback ignores taps.
     */
    internal val lambda_13: @Composable () -> Unit = {
        STAppHeader(
            painter = painterResource(id = R.drawable.login_bg),
            onCloseClicked = {}
        )
    }
}
