/*
 * Holds three fixed composable blocks, each stored in a top-level field, that render checklist
 * share screens from hard-coded arguments and no-op callbacks. One shows only an empty-state
 * message; the other two call ChecklistShareLinkContent with the same title, button label and
 * serial number, differing in isMagicLink, hint text, no-data message and driver list.
 */
package com.fenvitix.single.ui.v4.activity.checklist.share

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvitix.single.data.model.v4.checklist.data.share.STShareMagicLinkDriver

@JvmField
val `lambda-1`: @Composable () -> Unit = @Composable {
    EmptyContent(
        modifier = Modifier.fillMaxSize(),
        message = "No Driver Available \uD83D\uDE2D"
    )
}

@JvmField
val `lambda-2`: @Composable () -> Unit = @Composable {
    // Only the second driver passes a fourth argument, set to true; every callback ignores its
    // input.
    ChecklistShareLinkContent(
        title = "Share Magic Link",
        noDataMessage = "No serial number available \uD83D\uDE2D",
        isMagicLink = false,
        searchQuery = "",
        btnMessage = "Share",
        driverList = listOf(
            STShareMagicLinkDriver("Jane Doe", "5550100003", "123"),
            STShareMagicLinkDriver("John Roe", "5550100002", "122", true),
            STShareMagicLinkDriver("Alex Poe", "5550100001", "121")
        ),
        serialNumber = "123",
        hintMessage = "Start typing here to search serial number",
        onTextChanged = {},
        onDeleteClicked = {},
        onBtnClicked = {},
        onNoDataClicked = {},
        onDriverClicked = {}
    )
}

@JvmField
val `lambda-3`: @Composable () -> Unit = @Composable {
    // Pairs an empty driver list with the driver-search hint, unlike the populated serial-number
    // variant above.
    ChecklistShareLinkContent(
        title = "Share Magic Link",
        noDataMessage = "No driver available \uD83D\uDE2D",
        isMagicLink = true,
        searchQuery = "",
        btnMessage = "Share",
        driverList = listOf(),
        serialNumber = "123",
        hintMessage = "Start typing here to search driver",
        onTextChanged = {},
        onDeleteClicked = {},
        onBtnClicked = {},
        onNoDataClicked = {},
        onDriverClicked = {}
    )
}
