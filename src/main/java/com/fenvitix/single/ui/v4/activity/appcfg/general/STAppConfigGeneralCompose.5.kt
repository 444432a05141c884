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

// Call consignee card: a switch plus start and end hour sliders shown while the switch is on.
@Composable
fun STGeneralSettingCallConsigneeCard(
    item: STGeneralSetting.STCallConsigneeConfig,
    onCheckedChange: (STGeneralSetting) -> Unit,
    onStartHourChange: (Float) -> Unit,
    onEndHourChange: (Float) -> Unit
) {
    // These initial values never reach the screen, because the lines below overwrite every state
    // from the item before it is read.
    var isVisible by remember { mutableStateOf(true) }
    var isEnabled by remember { mutableStateOf(false) }
    var startHours by remember { mutableStateOf(0f) }
    var endHours by remember { mutableStateOf(0f) }

    // The item is copied into local state on every recomposition, so a slider drag or switch
    // toggle only lasts until the next recomposition. The caller must push the changed value back
    // through the item, or the control snaps back.
    startHours = item.start.value
    endHours = item.end.value
    isEnabled = item.checked
    // A disabled item keeps the switch on screen but greyed out; only the switch is affected, not
    // the sliders.
    isVisible = !item.disabled
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 12.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Header row
            Row(
                modifier = Modifier
                    .height(110.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight 1f the text column takes the width left over, which keeps the switch
                // at the right edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Label and hint both have weight 1f, so with a hint they split the 110dp row
                    // height evenly. Without a hint, the label takes all of it.
                    Text(
                        text = item.label,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.titleMedium
                    )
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
                // The switch reads item.checked, not isEnabled. Setting isEnabled still shows or
                // hides the sliders at once, before the item is updated.
                Switch(
                    checked = item.checked,
                    onCheckedChange = {
                        isEnabled = it
                        onCheckedChange(item)
                    },
                    modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                    enabled = isVisible,
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = colorResource(R.color.colorAccent)
                    )
                )
            }
            // Slider row - Hours setting (only show when checked)
            if (isEnabled) {
                GeneralSettingDivider()
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp)
                ) {
                    // The slider has no steps, so values are fractional. toInt() truncates, so 7.8
                    // shows as 7, while the callback still gets 7.8.
                    Text(
                        text = "Start Hours: ${startHours.toInt()}",
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The range comes from the item's own min and max, so the limits can differ
                    // per configuration.
                    Slider(
                        value = startHours,
                        onValueChange = {
                            startHours = it
                            onStartHourChange(it)
                        },
                        valueRange = item.start.min..item.start.max,
                        colors = SliderDefaults.colors(
                            thumbColor = colorResource(R.color.colorAccent),
                            activeTrackColor = colorResource(R.color.colorAccent),
                            activeTickColor = colorResource(R.color.entryTextColor),
                        )
                    )
                }
                GeneralSettingDivider()
                Column(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 8.dp,
                        bottom = 16.dp
                    )
                ) {
                    Text(
                        text = "End Hours: ${endHours.toInt()}",
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The end slider is bounded independently of the start slider, so nothing here
                    // keeps the end hour after the start hour.
                    Slider(
                        value = endHours,
                        onValueChange = {
                            endHours = it
                            onEndHourChange(it)
                        },
                        valueRange = item.end.min..item.end.max,
                        colors = SliderDefaults.colors(
                            thumbColor = colorResource(R.color.colorAccent),
                            activeTrackColor = colorResource(R.color.colorAccent),
                            activeTickColor = colorResource(R.color.entryTextColor),
                        )
                    )
                }
            }
        }
    }
}
