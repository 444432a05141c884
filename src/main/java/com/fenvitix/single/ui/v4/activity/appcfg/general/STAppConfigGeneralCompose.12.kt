package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard

/**
 * Card with a switch that reveals two day sliders. The caller owns every value: each change goes
 * out through a callback and must come back in a new item to stick.
 */
@Composable
fun STGeneralSettingShipmentDaysCard(
    item: STGeneralSetting.STShipmentDaysConfig,
    onCheckedChange: (STGeneralSetting) -> Unit,
    onActiveDaysChange: (Float) -> Unit,
    onCompleteDaysChange: (Float) -> Unit
) {
    var isChecked by remember { mutableStateOf(false) }
    var isEnabled by remember { mutableStateOf(true) }
    var activeDays by remember { mutableStateOf(0f) }
    var completeDays by remember { mutableStateOf(0f) }

    // Synced from the item on every composition
    activeDays = item.active.value
    completeDays = item.complete.value
    isChecked = item.checked
    isEnabled = !item.disabled

    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 12.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.height(110.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Label and hint have equal weight, so with a hint they share the 110dp row
                    // half each. Without one, the label takes the whole height.
                    Text(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        style = MaterialTheme.typography.titleMedium,
                        color = colorResource(R.color.entryTextColor),
                        text = item.label
                    )
                    if (item.hint != null) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 0.dp).weight(1f),
                            style = MaterialTheme.typography.bodyMedium,
                            color = colorResource(R.color.entrySecondaryTextColor),
                            text = item.hint ?: ""
                        )
                    }
                }

                // checked reads item.checked, not isChecked, so the switch only flips once the
                // caller supplies an item with the new state.
                Switch(
                    modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                    enabled = isEnabled,
                    checked = item.checked,
                    onCheckedChange = {
                        isChecked = it
                        onCheckedChange(item.copy(checked = it))
                    },
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = colorResource(R.color.colorAccent)
                    )
                )
            }
            // The sliders follow item.checked, which is synced above, so they hide whenever the
            // caller's item is unchecked.
            if (isChecked) {
                GeneralSettingDivider()
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 8.dp)
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.entrySecondaryTextColor),
                        text = "Active Days: ${activeDays.toInt()}"
                    )
                    // The bounds come from the item, so each config sets its own day range.
                    Slider(
                        value = activeDays,
                        onValueChange = {
                            activeDays = it
                            onActiveDaysChange(it)
                        },
                        valueRange = item.active.min..item.active.max,
                        colors = SliderDefaults.colors(
                            thumbColor = colorResource(R.color.colorAccent),
                            activeTickColor = colorResource(R.color.entryTextColor),
                            activeTrackColor = colorResource(R.color.colorAccent)
                        )
                    )
                }
                GeneralSettingDivider()
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.entrySecondaryTextColor),
                        text = "Complete Days: ${completeDays.toInt()}"
                    )
                    Slider(
                        value = completeDays,
                        onValueChange = {
                            completeDays = it
                            onCompleteDaysChange(it)
                        },
                        valueRange = item.complete.min..item.complete.max,
                        colors = SliderDefaults.colors(
                            thumbColor = colorResource(R.color.colorAccent),
                            activeTickColor = colorResource(R.color.entryTextColor),
                            activeTrackColor = colorResource(R.color.colorAccent)
                        )
                    )
                }
            }

        }
    }
}
