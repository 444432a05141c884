package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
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
import com.fenvitix.single.ui.compose.element.STEntryCard

/**
 * Edits are written straight into item as the user makes them. No callback reports changes, so the
 * caller reads the results back from item.
 */
@Composable
fun STGeneralSettingSensorDataLogsCard(item: STGeneralSetting.STSensorDataLogsConfig) {
    // This state is only a recomposition trigger. The next line overwrites it from item on every
    // composition, so item is the source of truth.
    val showAlertData = remember { mutableStateOf(value = false) }
    showAlertData.value = item.isShowAlert

    val needConsolidation = remember { mutableStateOf(value = false) }
    needConsolidation.value = item.isConsolidate

    // Holds "Yes" or "No" to mirror isAlertsOnly. These strings must match the option values
    // below, or no radio button shows as selected.
    val uploadAlert = remember { mutableStateOf("Yes") }
    uploadAlert.value = if (item.isAlertsOnly) "Yes" else "No"

    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 12.dp),
        body = {

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // A fixed 100dp header. The title and hint each take weight 1f, so they split its
                // height evenly; with no hint, the title fills it.
                Row(
                    modifier = Modifier.height(100.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 10.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // Weight here is what shares the header height with the hint text.
                        val titleFM = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                        Text(
                            modifier = titleFM,
                            text = item.label,
                            style = MaterialTheme.typography.titleMedium,
                            color = colorResource(id = com.fenvitix.single.sensor.R.color.entryTextColor)
                        )
                        if (item.hint != null) {
                            // The null check above already excludes null, so the empty fallback is
                            // not expected to apply.
                            val spacer = item.hint ?: ""
                            val subTitle = Modifier
                                .fillMaxWidth()
                                .padding(top = 0.dp)
                                .weight(1f)
                            Text(
                                modifier = subTitle,
                                text = spacer,
                                style = MaterialTheme.typography.bodyMedium,
                                color = colorResource(id = com.fenvitix.single.sensor.R.color.entrySecondaryTextColor)
                            )
                        }
                    }
                }

                GeneralSettingDivider()

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 10.dp)
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = "Data Options",
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(id = com.fenvitix.single.sensor.R.color.entrySecondaryTextColor)
                    )

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                    ) {
                        Checkbox(
                            checked = showAlertData.value,
                            colors = CheckboxDefaults.colors(colorResource(id = com.fenvitix.single.sensor.R.color.colorAccent)),
                            onCheckedChange = {
                                item.isShowAlert = it
                                showAlertData.value = it
                            }
                        )
                        Text(
                            text = "Show alert notification",
                            style = MaterialTheme.typography.bodyMedium,
                            color = colorResource(id = com.fenvitix.single.sensor.R.color.entryTextColor)
                        )
                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                    ) {
                        Checkbox(
                            checked = needConsolidation.value,
                            colors = CheckboxDefaults.colors(colorResource(id = com.fenvitix.single.sensor.R.color.colorAccent)),
                            onCheckedChange = {
                                item.isConsolidate = it
                                needConsolidation.value = it
                            }
                        )
                        Text(
                            text = "Consolidate data on upload",
                            style = MaterialTheme.typography.bodyMedium,
                            color = colorResource(id = com.fenvitix.single.sensor.R.color.entryTextColor)
                        )
                    }

                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = "Upload Options",
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(id = com.fenvitix.single.sensor.R.color.entrySecondaryTextColor)
                    )

                    // The value "Yes" means upload alert data only, matching isAlertsOnly.
                    // Changing these strings requires changing the "Yes"/"No" mapping above and
                    // the check in onClick.
                    val options = listOf(
                        STConfigDropdownOption(
                            label = "Upload all data",
                            value = "No"
                        ),
                        STConfigDropdownOption(
                            label = "Upload only alert data",
                            value = "Yes"
                        )
                    )
                    // The whole row is the click target and carries the RadioButton role for
                    // accessibility. That is why the RadioButton itself has a null onClick: one
                    // tap is then handled once, by the row.
                    options.forEach { option ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .height(56.dp)
                                .selectable(
                                    selected = (option.value == uploadAlert.value),
                                    role = Role.RadioButton,
                                    onClick = {
                                        uploadAlert.value = option.value ?: ""
                                        item.isAlertsOnly = option.value == "Yes"
                                    }
                                )
                                .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Display only. Selection comes from comparing with uploadAlert, which
                            // is the same test the row uses.
                            RadioButton(
                                selected = (option.value == uploadAlert.value),
                                colors = RadioButtonDefaults.colors(colorResource(id = com.fenvitix.single.sensor.R.color.colorAccent)),
                                onClick = null,
                                modifier = Modifier
                                    .padding(end = 16.dp)
                            )
                            Text(
                                text = option.label,
                                style = MaterialTheme.typography.bodyMedium,
                                color = colorResource(id = com.fenvitix.single.sensor.R.color.entryTextColor)
                            )
                        }
                    }
                }
            }
        }
    )
}
