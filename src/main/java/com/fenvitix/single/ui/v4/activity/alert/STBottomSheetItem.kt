/*
 * One selectable row of the bottom sheet: title, subtitle, value, optional icon, and check-mark
 * flag.
 */
package com.fenvitix.single.ui.v4.activity.alert

import androidx.compose.ui.graphics.vector.ImageVector

data class STBottomSheetItem(
    var title: String,
    var subtitle: String,
    var value: String = "",
    var icon: ImageVector? = null,
    var selected: Boolean = false,
)
