/*
 * Draws the trailing arrow of a checklist dropdown field. An enabled entry gets the standard
 * exposed-dropdown icon, which follows the expanded flag. A disabled entry gets a fixed down arrow
 * tinted with the secondary text colour.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.data.model.v4.checklist.STChecklistEntry
import com.fenvitix.single.sensor.R

@OptIn(ExperimentalMaterial3Api::class)
internal class ChecklistDropdownTrailingIcon(
    private val entry: STChecklistEntry,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Only this branch reads expanded, so a disabled field's arrow looks the same whether the
        // flag is true or false.
        if (entry.enabled) {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
        } else {
            // The tint is taken from a colour resource, and the icon carries a fixed content
            // description for accessibility services.
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = "Drop down",
                tint = colorResource(id = R.color.entrySecondaryTextColor),
            )
        }
    }
}
