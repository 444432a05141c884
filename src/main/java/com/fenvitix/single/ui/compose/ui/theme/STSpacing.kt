/*
 * Named spacing sizes in dp, with defaults for every field, so STSpacing() gives the full scale.
 */
package com.fenvitix.single.ui.compose.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * From xs to xxl the steps are 8 dp apart (8 to 48), and s equals default at 16 dp.
 */
data class STSpacing(
    val zero: Dp = 0.dp,
    val default: Dp = 16.dp,
    val xxs: Dp = 4.dp,
    val xs: Dp = 8.dp,
    val s: Dp = 16.dp,
    val m: Dp = 24.dp,
    val l: Dp = 32.dp,
    val xl: Dp = 40.dp,
    val xxl: Dp = 48.dp,
)
