/*
 * Mutable display state for one checklist step: titles, back icon, progress values and the Compose
 * pager it pages through.
 */
package com.fenvitix.single.data.model.v4.checklist

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Only pagerState lacks a default, so callers must pass one.
 */
data class STChecklistStepState(
    var toNbr: String = "",
    var backIcon: ImageVector = Icons.Rounded.Close,
    var stepTitle: String = "",
    var stepButtonTitle: String = "",
    var showProgress: Boolean = false,
    var progress: Int = 1,
    var pageIndex: Int = 0,
    var pagerState: PagerState,
)
