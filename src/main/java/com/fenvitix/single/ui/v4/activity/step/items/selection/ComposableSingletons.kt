/*
 * Stores five composable lambdas that draw parts of the serial-number selection screen with fixed
 * text and callbacks that do nothing. Each lambda is built once with the object and reused
 * wherever it is referenced, and none of them shares or changes state. The last two draw the full
 * selection content and differ only in their option list and not-readable flag.
 */
package com.fenvitix.single.ui.v4.activity.step.items.selection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.sensor.R

object `ComposableSingletons$STSerialNumberSelectionActivityKt` {
    /**
     * Takes the icon tint from the subtitle color resource, so it follows the app's color
     * resources rather than a fixed color.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.Search,
            contentDescription = "Search",
            tint = colorResource(id = R.color.colorSubtitle)
        )
    }
    /**
     * Fills all the available space, so the empty-state title is placed within the whole area.
     */
    internal val lambda_2: @Composable () -> Unit = {
        EmptyContent(
            Modifier.fillMaxSize(),
            title = "No Serial Number Available \uD83D\uDE2D"
        )
    }
    /**
     * The change callback is empty, so toggling the box has no effect here.
     */
    internal val lambda_3: @Composable () -> Unit = {
        NotReadableSerialCheckbox(
            title = "Serial number is NOT readable",
            textColor = colorResource(id = R.color.colorText),
            checkedColor = colorResource(id = R.color.appBackground),
            onCheckedChange = {})
    }
    /**
     * Passes three options and a selected value of "123", which equals none of them.
     */
    internal val lambda_4: @Composable () -> Unit = {
        LineItemSnSelectionContent(
            screenTitle = "Select Serial Number",
            inputLabel = "No serial number available \uD83D\uDE2D",
            snPattern = "",
            notReadableCheckboxLabel = "Serial number is NOT readable",
            selectionOptions = listOf(
                "123456",
                "334567788",
                "888888"
            ),
            selectedSerialNumber = "123",
            placeholder = "Start typing here to search serial number",
            onSerialNumberChange = {},
            onCameraIconClick = {},
            onSerialSelectFromList = { _ -> },
            onNotReadableCheckboxChange = {},
            onSnValidation = {})
    }
    /**
     * Matches the previous lambda, but with an empty option list and isNotReadable set to true.
     */
    internal val lambda_5: @Composable () -> Unit = {
        LineItemSnSelectionContent(
            screenTitle = "Select Serial Number",
            inputLabel = "No serial number available \uD83D\uDE2D",
            isNotReadable = true,
            snPattern = "",
            notReadableCheckboxLabel = "Serial number is NOT readable",
            selectionOptions = emptyList(),
            selectedSerialNumber = "123",
            placeholder = "Start typing here to search serial number",
            onSerialNumberChange = {},
            onCameraIconClick = {},
            onSerialSelectFromList = { _ -> },
            onNotReadableCheckboxChange = {},
            onSnValidation = {})
    }
}
