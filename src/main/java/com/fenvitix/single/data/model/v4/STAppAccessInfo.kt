/*
 * Bundles an icon with a title and subtitle for one display entry.
 */
package com.fenvitix.single.data.model.v4

import androidx.compose.ui.graphics.vector.ImageVector

data class STAppAccessInfo(
    val imageVector: ImageVector,
    val title: String,
    val subtitle: String
)
