package com.fenvitix.single.ui.v4.activity.stager.stale

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo

/* Preview */
val staleChangeLogPreviewContent: @Composable () -> Unit = {
    STStaleChangeLogContent(
        title = "Stale Material",
        description = "The following material(s) are stale, a refresh on the project data is needed to be able to resubmit the changelog(s). Tap the Refresh and Resubmit button to proceed!",
        materials = listOf(
            STMaterialInfo(
                "",
                projectName = "IKT-13201114",
                commodity = "Tiang Pancang",
                pilNo = 4,
                floor = "CNT",
                levelNo = 80,
                supplier = "Sample Supplier",
                invRef = "SUPP-132114"
            ),
            STMaterialInfo(
                "",
                projectName = "IKT-13201114",
                commodity = "Tiang Pancang",
                pilNo = 4,
                floor = "CNT",
                levelNo = 80,
                supplier = "Sample Supplier",
                invRef = "SUPP-132114"
            )
        ),
        button = "Refresh and Resubmit",
        onButtonPressed = {},
        onClosePressed = {}
    )
}
