/*
 * Renders one full-width dropdown entry per profile name, with the text aligned to the end.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
internal fun ColumnScope.STAppConfigProfileMenuItems(
    profiles: List<String>,
    expanded: MutableState<Boolean>,
    profile: MutableState<String>,
    onProfileSelected: (String) -> Unit
) {
    // Clicking an entry closes the menu and writes the option into the shared profile state before
    // the callback runs, so the callback receives that option. An empty list renders no entries.
    profiles.forEach { option ->
        DropdownMenuItem(
            text = {
                Text(
                    text = option,
                    textAlign = TextAlign.End
                )
            },
            onClick = {
                expanded.value = false
                profile.value = option
                onProfileSelected(profile.value)
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
