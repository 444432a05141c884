/*
 * A PagerState whose page count is fixed at construction.
 */
package com.fenvitix.single.data.model.v4.checklist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

/**
 * Opts in to the experimental pager API.
 */
@OptIn(ExperimentalFoundationApi::class)
class STPagerState(override val pageCount: Int) : PagerState()
