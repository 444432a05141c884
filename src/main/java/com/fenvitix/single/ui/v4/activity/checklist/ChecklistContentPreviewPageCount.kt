/*
 * Holds a function that takes no arguments and always returns 6.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.ExperimentalFoundationApi

@OptIn(ExperimentalFoundationApi::class)
internal val checklistContentPreviewPageCount = fun(): Int = 6
