package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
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
 * Card for the next-delivery setting: a label and switch, plus text-message, email-subject and
 * email-message fields while the setting is checked. Each change is reported through its own
 * callback.
 */
@Composable
fun STGeneralSettingNextDeliveryCard(
    item: STGeneralSetting.STNextDeliveryConfig,
    onCheckedChange: (STGeneralSetting) -> Unit,
    onTextValueChange: (String) -> Unit,
    onSubjectValueChange: (String) -> Unit,
    onMessageValueChange: (String) -> Unit
) {
    var isChecked by remember { mutableStateOf(false) }
    var textMsg by remember { mutableStateOf("") }
    var emailSubject by remember { mutableStateOf("") }
    var emailMsg by remember { mutableStateOf("") }
    var isMenuItemEnabled by remember { mutableStateOf(true) }

    // Local state is re-synced from the item on every recomposition
    isChecked = item.checked
    // A null field is shown as an empty string, so the text fields never receive null.
    textMsg = item.textMsg ?: ""
    emailSubject = item.emailSubject ?: ""
    emailMsg = item.emailMsg ?: ""
    // The switch can't be toggled while the item is disabled.
    isMenuItemEnabled = !item.disabled

    STEntryCard(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 0.dp, bottom = 12.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed 110dp row. The label and hint each take weight 1f, so they split the height
            // evenly when the hint is present.
            Row(
                modifier = Modifier.height(110.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                        .weight(1f), verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        item.label,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.titleMedium,
                    )

                    // The hint text is drawn only when the item has a hint.
                    if (item.hint != null) {
                        Text(
                            item.hint ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 0.dp)
                                .weight(1f),
                            color = colorResource(R.color.entrySecondaryTextColor),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // The switch reads item.checked rather than isChecked, so a toggle only stays on
                // screen once the caller passes back an item with the new state. The emitted
                // setting carries only setting, label, value ("true" or "false") and disabled =
                // false; the message fields go through their own callbacks.
                Switch(
                    checked = item.checked,
                    onCheckedChange = {
                        isChecked = it
                        val updatedItem = STGeneralSetting(
                            setting = item.setting,
                            label = item.label,
                            value = if (it) "true" else "false",
                            disabled = false
                        )
                        onCheckedChange(updatedItem)
                    },
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            end = 16.dp
                        ),
                    enabled = isMenuItemEnabled,
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = colorResource(R.color.colorAccent),
                    )
                )
            }

            // The message section is shown only while isChecked is true. Because isChecked is
            // reassigned from item.checked on each recomposition, the handler's local flip lasts
            // only until the item is read again.
            if (isChecked) {
                GeneralSettingDivider()

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "Text Message",
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    // Each edit updates local state and is reported upward, but the next
                    // recomposition resets textMsg from item.textMsg. Typing persists only if the
                    // caller writes the edit back into the item.
                    GeneralSettingTextField(textMsg, "Text message...", 40.dp) {
                        textMsg = it
                        onTextValueChange(it)
                    }
                }

                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "Email Subject",
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    GeneralSettingTextField(emailSubject, "Subject...", 40.dp) {
                        emailSubject = it
                        onSubjectValueChange(it)
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "Email Message",
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    GeneralSettingTextField(emailMsg, "Message...", 40.dp) {
                        emailMsg = it
                        onMessageValueChange(it)
                    }
                }
            }
        }
    }
}
