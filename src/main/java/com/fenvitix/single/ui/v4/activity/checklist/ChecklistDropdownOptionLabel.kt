/*
 * Draws the label of one dropdown option as end-aligned text. The option is fixed when the object
 * is built, so each menu row needs its own instance.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.fenvitix.single.data.model.v4.checklist.STChecklistDropdownOption

@OptIn(ExperimentalMaterial3Api::class)
internal class ChecklistDropdownOptionLabel(
    private val item: STChecklistDropdownOption,
) {
    @Composable
    operator fun invoke() {
        // Only the label is shown; the option's value is not rendered.
        Text(
            text = item.label,
            textAlign = TextAlign.End,
        )
    }
}
