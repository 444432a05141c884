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
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard

@Composable
fun STGeneralSettingRedirectLocationCard(item: STGeneralSetting.STRedirectLocationConfig) {
    val selectedPickup = remember { mutableStateOf(listOf<String>()) }
    val selectedDelivery = remember { mutableStateOf(listOf<String>()) }
    // Selections are taken from the item on every composition.
    selectedPickup.value = item.pickup
    selectedDelivery.value = item.delivery

    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 12.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The header row has a fixed height of 100dp, so long label or hint text is clipped
            // rather than growing the card.
            Row(
                modifier = Modifier
                    .height(100.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 10.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Both texts take weight(1f) inside the fixed-height column. With a hint,
                    // label and hint split the height evenly; without one, the label takes all of
                    // it.
                    Text(
                        text = item.label,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        style = MaterialTheme.typography.titleMedium,
                        color = colorResource(id = R.color.entryTextColor)
                    )
                    // A null hint leaves out the second line.
                    item.hint?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 0.dp)
                                .weight(1f),
                            style = MaterialTheme.typography.bodyMedium,
                            color = colorResource(id = R.color.entrySecondaryTextColor)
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
                    text = "Origin/Pickup",
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium,
                    color = colorResource(id = R.color.entrySecondaryTextColor)
                )
                item.pickupOptions.forEach { option ->
                    val checked = remember { mutableStateOf(false) }
                    // checked is recomputed from the selection on every composition. The box
                    // therefore always shows whether option.value is in the list, whatever the
                    // handler last set.
                    checked.value = selectedPickup.value.contains(option.value)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The handler writes the new list back to item.pickup, not just local
                        // state. The next composition reloads selectedPickup from the item, so a
                        // change kept only in the state would be overwritten.
                        Checkbox(
                            checked = checked.value,
                            onCheckedChange = { wasChecked ->
                                checked.value = wasChecked
                                val updated = selectedPickup.value.toMutableList()
                                if (wasChecked) {
                                    // A box reports true only when it was unchecked, so the value
                                    // is normally absent here and is not added twice.
                                    updated.add(option.value)
                                } else {
                                    // remove drops only the first equal entry. If the list holds
                                    // the same value twice, one copy stays and the box is checked
                                    // again on the next composition.
                                    updated.remove(option.value)
                                }
                                selectedPickup.value = updated
                                item.pickup = updated
                            },
                            colors = CheckboxDefaults.colors(checkedColor = colorResource(id = R.color.colorAccent))
                        )
                        Text(
                            text = option.label,
                            style = MaterialTheme.typography.bodyMedium,
                            color = colorResource(id = R.color.entryTextColor)
                        )
                    }
                }

                Text(
                    text = "Destination/Delivery",
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium,
                    color = colorResource(id = R.color.entrySecondaryTextColor)
                )
                item.deliveryOptions.forEach { option ->
                    val checked = remember { mutableStateOf(false) }
                    checked.value = selectedDelivery.value.contains(option.value)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Same write-back as the pickup boxes, but into item.delivery, so the next
                        // composition keeps the change.
                        Checkbox(
                            checked = checked.value,
                            onCheckedChange = { wasChecked ->
                                checked.value = wasChecked
                                val updated = selectedDelivery.value.toMutableList()
                                if (wasChecked) {
                                    updated.add(option.value)
                                } else {
                                    updated.remove(option.value)
                                }
                                selectedDelivery.value = updated
                                item.delivery = updated
                            },
                            colors = CheckboxDefaults.colors(checkedColor = colorResource(id = R.color.colorAccent))
                        )
                        Text(
                            text = option.label,
                            style = MaterialTheme.typography.bodyMedium,
                            color = colorResource(id = R.color.entryTextColor)
                        )
                    }
                }
            }
        }
    }
}
