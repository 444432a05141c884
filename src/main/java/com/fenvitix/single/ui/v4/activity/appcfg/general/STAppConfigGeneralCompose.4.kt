package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard

// Card for a boolean setting: label, optional hint and a switch that reports changes.
@Composable
fun STGeneralSettingBooleanCard(item: STGeneralSetting.STBooleanConfig, onCheckedChange: (item: STGeneralSetting) -> Unit) {
    val checkedState = remember { mutableStateOf(false) }
    // Overwritten on every recomposition, so the switch always falls back to item.checked once the
    // card recomposes; a local toggle only shows until then.
    checkedState.value = item.checked
    val enabledState = remember { mutableStateOf(true) }
    // The switch is enabled unless the setting is marked disabled.
    enabledState.value = item.disabled.not()
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 0.dp,
                bottom = 12.dp
            )
    ) {
        // Fixed height keeps every boolean card the same size, with or without a hint.
        Row (
            modifier = Modifier
                .height(110.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight lets the text take the width left over after the switch.
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 8.dp,
                        bottom = 16.dp
                    )
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    text = item.label,
                    color = colorResource(id = R.color.entryTextColor),
                    style = MaterialTheme.typography.titleMedium
                )
                // With no hint the label takes the whole column height; with one, both split it
                // equally by weight.
                if (item.hint != null) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 0.dp)
                            .weight(1f),
                        text = item.hint ?: "",
                        color = colorResource(id = R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // The callback receives the item as given, not the new switch value, so callers must
            // not rely on item.checked holding the toggled state.
            Switch(
                colors = SwitchDefaults.colors(
                    checkedTrackColor = colorResource(id = R.color.colorAccent)
                ),
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        end = 16.dp
                    ),
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                    onCheckedChange(item)
                },
                enabled = enabledState.value,
            )
        }
    }
}
