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
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard

// Card for the shipment assignment acknowledgement setting: label, hint and switch,
// and, while checked, the accept interval slider.
@Composable
fun STGeneralSettingShipmentAssignmentAckCard(
    item: STGeneralSetting.STShipmentAssignmentAckConfig,
    onCheckedChange: (STGeneralSetting) -> Unit,
    onAcceptIntervalChange: (Float) -> Unit) {
    // The initial values here are placeholders. They are overwritten from item below before
    // anything reads them.
    var checked by remember { mutableStateOf(false) }
    var enabled by remember { mutableStateOf(true) }
    var acceptInterval by remember { mutableFloatStateOf(0f) }

    // These values are reassigned from item on every recomposition, so the card always shows what
    // the parent passes in. A local change lasts only until the next recomposition.
    acceptInterval = item.acceptInterval.value

    checked = item.checked
    // The switch is enabled exactly when item.disabled is false.
    enabled = !item.disabled

    STEntryCard (
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 12.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The row has a fixed height of 110dp. When a hint is present, the label and the hint
            // each have weight 1f and split the height equally. Without a hint, the label takes
            // all of it.
            Row(modifier = Modifier
                .height(110.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 16.dp, 8.dp, 16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The label is kept to a single line and ellipsized, so a long label never
                    // pushes the switch out of the row.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        text = item.label,
                        color = colorResource(id = R.color.entryTextColor),
                        style = MaterialTheme.typography.titleMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false
                    )
                    // The hint text is added only when item.hint is non-null. The elvis fallback
                    // below only satisfies the String type.
                    if (item.hint != null) {
                        Text(
                            modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 0.dp)
                            .weight(1f),
                            text = item.hint ?: "",
                            color = colorResource(id = R.color.entrySecondaryTextColor),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // The switch's checked state comes straight from item, not from the local state.
                // The callback receives an STShipmentAssignmentAckKey rebuilt from item's fields,
                // with disabled taken from the local checked flag.
                Switch(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 16.dp),
                    checked = item.checked,
                    enabled = enabled,
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = colorResource(id = R.color.colorAccent)
                    ),
                    onCheckedChange = {
                        val ackKey = STGeneralSetting.STShipmentAssignmentAckKey(
                            label = item.label,
                            value = item.checked,
                            disabled = item.disabled,
                            hint = item.hint,
                            acceptInterval = item.acceptInterval
                        )

                        val updatedAck = ackKey.copy(
                            value = item.checked,
                            disabled = !checked,
                        )
                        onCheckedChange(updatedAck)
                    }
                )
            }

            // The interval controls are shown only while item.checked is true.
            if (checked) {
                GeneralSettingDivider()
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // toInt truncates rather than rounds. For example, 14.7 is shown as "14
                    // minutes".
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = "${item.acceptInterval.title}: ${acceptInterval.toInt()} minutes",
                        color = colorResource(id = R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The range runs from item.acceptInterval.min to max with no steps, so the
                    // slider is continuous. onAcceptIntervalChange receives the raw float as
                    // dragged.
                    Slider(
                        value = acceptInterval,
                        onValueChange = {
                            acceptInterval = it

                            val ackKey = STGeneralSetting.STShipmentAssignmentAckKey(
                                label = item.label,
                                value = item.checked,
                                disabled = item.disabled,
                                hint = item.hint,
                                acceptInterval = item.acceptInterval
                            )

                            val updatedInterval = ackKey.acceptInterval.copy(
                                value = acceptInterval,
                            )

                            ackKey.copy(
                                acceptInterval = updatedInterval
                            )

                            onAcceptIntervalChange(it)
                        },
                        valueRange = item.acceptInterval.min..item.acceptInterval.max,
                        colors = SliderDefaults.colors(
                            thumbColor = colorResource(id = R.color.colorAccent),
                            activeTrackColor = colorResource(id = R.color.colorAccent),
                            activeTickColor = colorResource(id = R.color.entryTextColor)
                        )
                    )
                }
            }
        }
    }
}
