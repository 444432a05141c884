/*
 * Named padding sizes in dp; every field has a default, so STPadding() gives the full scale.
 */
package com.fenvitix.single.ui.compose.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * default and m are both 16 dp, and s is 12 dp.
 */
data class STPadding(
    val zero: Dp = 0.dp,
    val default: Dp = 16.dp,
    val xxs: Dp = 4.dp,
    val xs: Dp = 8.dp,
    val s: Dp = 12.dp,
    val m: Dp = 16.dp,
    val l: Dp = 24.dp,
    val xl: Dp = 32.dp,
    val xxl: Dp = 48.dp,
)
