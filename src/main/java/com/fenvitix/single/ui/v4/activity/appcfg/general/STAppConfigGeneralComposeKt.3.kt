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

@Composable
fun STGeneralSettingClockInCard(
    item: STGeneralSetting.STClockInConfig,
    onCheckedChange: (STGeneralSetting) -> Unit,
    onTextValueChange: (String) -> Unit,
) {
    // These starting values are never shown, because the lines below overwrite all three from item
    // before anything reads them.
    var checked by remember { mutableStateOf(false) }
    var instruction by remember { mutableStateOf("") }
    var enabled by remember { mutableStateOf(true) }

    // Local state follows the item on every recomposition.
    checked = item.checked
    instruction = item.inst
    enabled = !item.disabled

    STEntryCard(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.height(110.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 16.dp, bottom = 16.dp).weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Label and hint each take weight 1f, so they split the 78dp left in the 110dp
                    // row after 16dp top and bottom padding, 39dp each. Without a hint the label
                    // takes all 78dp.
                    Text(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        text = item.label,
                        style = MaterialTheme.typography.titleMedium,
                        color = colorResource(R.color.entryTextColor),
                    )
                    if (item.hint != null) {
                        Text(
                            modifier = Modifier.fillMaxWidth().padding(top = 0.dp).weight(1f),
                            text = item.hint ?: "",
                            style = MaterialTheme.typography.bodyMedium,
                            color = colorResource(R.color.entrySecondaryTextColor),
                        )
                    }
                }

                Switch(
                    modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                    checked = item.checked,
                    enabled = enabled,
                    onCheckedChange = {
                        val action =
                            item.onAction(it) {
                                checked = it
                            }
                        onCheckedChange(action)
                    },
                    colors =
                        SwitchDefaults.colors(
                            checkedTrackColor = colorResource(R.color.colorAccent),
                        ),
                )
            }

            // This section follows the local checked, while the Switch shows item.checked. A write
            // from the onAction callback can therefore show or hide the instruction field before
            // item changes, and the next recomposition resets checked from item.
            if (checked) {
                GeneralSettingDivider()
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "Instruction",
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.entrySecondaryTextColor),
                    )
                    // Edits are stored locally and passed on, but every recomposition resets
                    // instruction to item.inst. The caller must store the new text in the item, or
                    // the typed text reverts.
                    GeneralSettingTextField(
                        instruction,
                        "Instruction...",
                        40.dp,
                        onValueChange = {
                            instruction = it
                            onTextValueChange(it)
                        },
                    )
                }
            }
        }
    }
}
