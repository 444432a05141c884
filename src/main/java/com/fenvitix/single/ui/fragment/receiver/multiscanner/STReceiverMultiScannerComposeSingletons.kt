/*
 * Holds one composable lambda that draws the multi-scanner screen with fixed English texts, so it
 * renders without any scan data or handlers.
 */
package com.fenvitix.single.ui.fragment.receiver.multiscanner

import androidx.compose.runtime.Composable

/**
 * Being a Kotlin object, this is created once on first use, so lambda1 stays the same instance on
 * every read.
 */
internal object STReceiverMultiScannerComposeSingletons {
    // Scanner content with sample texts, an empty list and no-op callbacks
    val lambda1: @Composable () -> Unit = {
        STReceiverMultiScannerContent(
            title = "Shipment Scanner",
            subtitle = "Please align the bar/QR code inside the camera frame.",
            saveButtonText = "SAVE",
            dataList = emptyList(),
            onBackAnalysisClick = {},
            onSaveClick = {},
            onShowClick = {},
            onRescanClick = {},
            onDeleteClick = {}
        )
    }
}
