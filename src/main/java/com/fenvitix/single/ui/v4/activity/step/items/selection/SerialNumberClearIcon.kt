/*
 * Shows a clear icon next to the serial number search field only while the keyword is non-empty.
 * Tapping it reports an empty search value through the callback. The click lambda is remembered
 * per callback, so it is recreated only when a different callback arrives.
 */
package com.fenvitix.single.ui.v4.activity.step.items.selection

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.sensor.R

@Composable
fun SerialNumberClearIcon(
    keyword: String,
    onSearchValueChange: (String) -> Unit
) {
    // With an empty keyword nothing is emitted, so the icon takes no space.
    if (keyword.isNotEmpty()) {
        // clears the search value when the icon is tapped
        val onClick: () -> Unit = remember(onSearchValueChange) {
            { onSearchValueChange("") }
        }

        Icon(
            imageVector = Icons.Rounded.Cancel,
            contentDescription = "Clear",
            modifier = Modifier.clickable(onClick = onClick),
            tint = colorResource(R.color.colorSubtitle)
        )
    }
}
