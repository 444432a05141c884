/*
 * Holds a function that accepts an Int and ignores it.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.ExperimentalFoundationApi

@OptIn(ExperimentalFoundationApi::class)
internal val checklistContentPreviewPageChanged = fun(_: Int) {}
