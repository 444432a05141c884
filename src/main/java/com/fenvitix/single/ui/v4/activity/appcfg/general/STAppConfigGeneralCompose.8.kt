package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting.STTenderConfig
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard

@Composable
fun STGeneralSettingTenderCard(item: STTenderConfig) {
    // The false initial values are never seen, because the sync step overwrites all three states
    // before the checkboxes read them.
    var isAutoTender = remember { mutableStateOf(false) }
    var isAutoAccept = remember { mutableStateOf(false) }
    var isAutoApproved = remember { mutableStateOf(false) }

    // Sync the checkbox states with the config on every recomposition
    isAutoTender.value = item.isAutoTender
    isAutoAccept.value = item.isAutoAccept
    isAutoApproved.value = item.isAutoApprove

    val modifier = Modifier
        .fillMaxWidth()
        .padding(top = 0.dp, bottom = 12.dp)
    STEntryCard(modifier = modifier, content = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The row has a fixed 100dp height. The label and hint each take weight 1f, so with a
            // hint they split that height equally, and without one the label fills it.
            Row(modifier = Modifier.height(100.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 10.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.label,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.titleMedium
                    )


                    // The hint text is only composed when a hint exists, so a null hint leaves no
                    // empty line. The fallback below is never used.
                    if (item.hint != null) {
                        Text(
                            text = item.hint ?: "",
                            modifier = Modifier.fillMaxWidth().padding(top = 0.dp).weight(1f),
                            color = colorResource(R.color.entrySecondaryTextColor),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }

            GeneralSettingDivider()

            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = "Tender Options",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.bodyMedium
                )

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                    Checkbox(
                        checked = isAutoTender.value,
                        onCheckedChange = {

                            isAutoTender.value = !isAutoTender.value

                            item.isAutoTender = isAutoTender.value
                        },
                        colors = CheckboxDefaults.colors(
                            checkedColor = colorResource(R.color.colorAccent)
                        )
                    )

                    Text(
                        text = "Auto Tender",
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                    // Same pattern as Auto Tender: the state and the item are both written so the
                    // sync step keeps the new value.
                    Checkbox(
                        checked = isAutoAccept.value,
                        onCheckedChange = {
                            isAutoAccept.value = !isAutoAccept.value

                            item.isAutoAccept = isAutoAccept.value
                        },
                        colors = CheckboxDefaults.colors(
                            checkedColor = colorResource(R.color.colorAccent)
                        )
                    )

                    Text(
                        text = "Auto Accept",
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                    // The label says "Approved", but the flag written is the item's isAutoApprove.
                    Checkbox(
                        checked = isAutoApproved.value,
                        onCheckedChange = {
                            isAutoApproved.value = !isAutoApproved.value

                            item.isAutoApprove = isAutoApproved.value
                        },
                        colors = CheckboxDefaults.colors(
                            checkedColor = colorResource(R.color.colorAccent)
                        )
                    )

                    Text(
                        text = "Auto Approved",
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

        }
    })

}
