/*
 * Holds a function that takes no arguments and does nothing.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.ExperimentalFoundationApi

@OptIn(ExperimentalFoundationApi::class)
internal val checklistContentPreviewAction1 = fun() {}
