package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard

/**
 * Shows the setting's label and optional hint, then one radio row per option. onOptionChange
 * receives the chosen option's value string.
 */
@Composable
fun STGeneralSettingDropDownCard(item: STGeneralSetting.STDropdownConfig, onOptionChange: (String) -> Unit) {
    // The initial option is never shown, because the assignment below replaces it with item.value
    // before the first read.
    val dropdownState = remember { mutableStateOf(STConfigDropdownOption(label = "Fahrenheit", value = "f")) }
    // The selected option always follows the item's current value
    dropdownState.value = item.value

    STEntryCard(modifier = Modifier.fillMaxWidth().padding(top = 0.dp, bottom = 12.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The fixed 105dp height is shared by label and hint, each weighted 1f, so with a hint
            // each gets half the height.
            Row(
                modifier = Modifier.height(105.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Label and hint on the left
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp).weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        text = item.label,
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // With no hint, the label takes the whole column height.
                    item.hint?.let {  hint ->
                        Text(
                            modifier = Modifier.fillMaxWidth().padding(top = 0.dp).weight(1f),
                            text = hint,
                            color = colorResource(R.color.entrySecondaryTextColor),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
            GeneralSettingDivider()
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Options
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Unit of Measure",
                    color = colorResource(R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.bodyMedium,
                )

                // Options are matched on value, not label. An empty list leaves only the heading.
                item.options.forEach { option ->
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(56.dp)
                                .selectable(
                                    selected = item.value.value == option.value,
                                    role = Role.RadioButton,
                                    onClick = {
                                        // Update the state immediately
                                        dropdownState.value = option

                                        if (item.value.value != option.value) {
                                            // Fires only when the tapped option differs from
                                            // item.value, so tapping the already selected row does
                                            // not call back.
                                            onOptionChange(option.value)
                                        }
                                    },
                                ).padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onClick is null so the whole row's selectable handles the tap. The radio
                        // follows dropdownState, which shows the tapped option at once. On the
                        // next recomposition it is reset to item.value, so the choice stays only
                        // if the caller updates the item.
                        RadioButton(
                            selected = dropdownState.value.value == option.value,
                            onClick = null,
                            modifier = Modifier.padding(end = 16.dp),
                            colors = RadioButtonDefaults.colors(selectedColor = colorResource(R.color.colorAccent)),
                        )
                        Text(
                            text = option.label,
                            color = colorResource(R.color.entryTextColor),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
    }
}
