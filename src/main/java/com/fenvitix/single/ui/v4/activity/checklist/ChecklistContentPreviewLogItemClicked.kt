/*
 * Holds a function that accepts an STLogCheckItem, ignores it and does nothing.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.ExperimentalFoundationApi
import com.fenvitix.single.data.model.v4.checklist.STLogCheckItem

@OptIn(ExperimentalFoundationApi::class)
internal val checklistContentPreviewLogItemClicked = fun(_: STLogCheckItem) {}
