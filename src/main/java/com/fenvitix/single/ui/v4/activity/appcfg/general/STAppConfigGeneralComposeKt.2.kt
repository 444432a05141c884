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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard

/**
 * Shows a settings card with a label, an optional hint and one radio row per entry in
 * item.options.
 */
@Composable
fun STGeneralSettingStopOffMovementCard(
    item: STGeneralSetting.STStopOffMovementConfig,
    onOptionChange: (String) -> Unit
) {
    // The "P" start value never shows, because the next line overwrites state from item on every
    // composition.
    var state by remember { mutableStateOf("P") }
    // Re-sync the selected option from the config on every composition
    state = item.stopOffMovement
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 12.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 105dp height, minus 32dp of vertical padding, leaves 73dp. Label and hint
            // each take weight 1, so with a hint each gets about 36.5dp, and without one the label
            // takes all 73dp.
            Row(
                modifier = Modifier.height(105.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 16.dp, 8.dp, 16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = item.label,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The hint line is added only when hint is non-null, so a missing hint leaves
                    // the whole height to the label.
                    if (item.hint != null) {
                        Text(
                            text = item.hint ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 0.dp)
                                .weight(1f),
                            color = colorResource(R.color.entrySecondaryTextColor),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
            GeneralSettingDivider()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            ) {
                Text(
                    text = "Movement Options",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.bodyMedium
                )
                // A click reports option.value and sets state so the button updates at once. The
                // choice outlasts the next recomposition only if the caller writes it back into
                // item.stopOffMovement. With empty options, only the header is shown.
                item.options.forEach { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .selectable(
                                selected = item.stopOffMovement == option.value,
                                onClick = {
                                    onOptionChange(option.value)
                                    state = option.value
                                },
                                role = Role.RadioButton
                            )
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onClick is null so the whole row, via selectable, is the only click
                        // target and the row and button act as one radio item for accessibility.
                        RadioButton(
                            selected = state == option.value,
                            onClick = null,
                            modifier = Modifier.padding(end = 16.dp),
                            colors = RadioButtonDefaults.colors(selectedColor = colorResource(R.color.colorAccent))
                        )
                        Text(
                            text = option.label,
                            color = colorResource(R.color.entryTextColor),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}
