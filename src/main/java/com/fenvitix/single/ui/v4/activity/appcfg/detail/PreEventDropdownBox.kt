/*
 * Builds a pre-event picker from Material 3's exposed dropdown pieces, meant to run inside an
 * ExposedDropdownMenuBox. A read-only text field shows the current selection and anchors a menu
 * whose items come from PreEventMenuItems. The two MutableState objects are shared by the field,
 * the menu and its items, so a write to either one from any of them recomposes all three.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.transparentWithFocusIndicatorColors

/**
 * Composable content for a pre-event dropdown: a read-only text field anchoring
 * the dropdown menu that lists the available options.
 *
 * @param expanded Mutable state controlling visibility.
 * @param selectedEvent Mutable state holding the selected value.
 * @param selections Available options.
 * @param preEvent Pre-event configuration model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.PreEventDropdownBox(
    expanded: MutableState<Boolean>,
    selectedEvent: MutableState<String>,
    selections: List<STConfigDropdownOption>,
    preEvent: STPreEventConfig
) {
    // The field cannot be edited because it is both readOnly and disabled; it only mirrors
    // selectedEvent.value. menuAnchor() comes from the ExposedDropdownMenuBoxScope receiver and
    // marks this field as the anchor the menu is positioned against. The content padding sets the
    // start, end and bottom insets to zero and pushes the text 24dp down from the top.
    STTextField(
        value = selectedEvent.value,
        onValueChange = STPreEventIgnoredInput,
        modifier = Modifier.menuAnchor().fillMaxWidth().padding(0.dp),
        readOnly = true,
        textStyle = MaterialTheme.typography.bodyMedium.copy(
            color = colorResource(R.color.entryTextColor),
            textAlign = TextAlign.Start
        ),
        label = {
            Text(
                text = "Select Event",
                color = colorResource(R.color.entrySecondaryTextColor),
                style = MaterialTheme.typography.bodyMedium,
            )
        },
        trailingIcon = { STPreEventTrailingIcon(expanded)() },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        singleLine = true,
        cursorBrush = SolidColor(colorResource(R.color.colorText)),
        colors = TextFieldDefaults.transparentWithFocusIndicatorColors(),
        contentPadding = OutlinedTextFieldDefaults.contentPadding(
            start = 0.dp,
            top = 24.dp,
            end = 0.dp,
            bottom = 0.dp
        ),
        enabled = false
    )
    // The menu fills the available width.
    val modifier = Modifier.fillMaxWidth()
    // The menu's visibility follows expanded.value, and a dismiss request, such as a tap outside
    // or the back key, sets it to false to close the menu.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = modifier
    ) {
        // The menu content is a ColumnScope, which matches the receiver PreEventMenuItems needs.
        // The items create one entry per option, so an empty list opens an empty menu.
        PreEventMenuItems(selections, preEvent, expanded, selectedEvent)
    }
}
