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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard

/**
 * Card with a header switch; the "Show Icon in Dashboard" options appear only while the switch is
 * on. The displayed state is re-read from item on every recomposition.
 */
@Composable
fun STGeneralSettingChatSupportCard(
    item: STGeneralSetting.STChatSupportConfig,
    onCheckedChange: (STGeneralSetting) -> Unit,
    onOptionChange: (String) -> Unit,
) {
    // These initial values are always overwritten by the assignments below before they are read. A
    // handler's local change lasts only until the next recomposition with a new item.
    var isChecked by remember { mutableStateOf(false) }
    var iconInDash by remember { mutableStateOf("Never") }
    var isEnabled by remember { mutableStateOf(true) }
    // Local state always mirrors the latest config on every recomposition
    isChecked = item.checked
    iconInDash = item.iconInDash
    isEnabled = !item.disabled

    // Setting isChecked locally shows or hides the options straight away. The Switch itself reads
    // item.checked, so it moves only once the parent passes back the updated copy.
    val handleSwitchChange = { newChecked: Boolean ->
         isChecked = newChecked

         onCheckedChange(
             item.copy(
                 checked = newChecked
             )
         )
    }

    // Only the chosen option's value string is reported, not a copied setting.
    val handleRadioChange = { value: String ->
        iconInDash = value
        onOptionChange(value)
    }

    // Card Container
    STEntryCard(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 0.dp, bottom = 12.dp),
    ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Header Row (Label + Switch)
                Row(
                     verticalAlignment = Alignment.CenterVertically,
                     horizontalArrangement = Arrangement.Start,
                     modifier = Modifier
                         .height(110.dp)
                 ) {
                     // weight(1f) gives this column all the width the switch leaves over.
                     Column(
                         modifier =
                             Modifier
                                 .fillMaxWidth()
                                 .padding(start = 16.dp, end = 8.dp, top = 16.dp, bottom = 16.dp)
                                 .weight(1f),
                         horizontalAlignment = Alignment.Start,
                         verticalArrangement = Arrangement.Center,
                     ) {
                         // Label and hint each take weight 1f of the 110dp row less 32dp of
                         // padding. With a hint each gets 39dp; without one the label fills all
                         // 78dp.
                         Text(
                             text = item.label,
                             style = MaterialTheme.typography.titleMedium,
                             color = colorResource(id = R.color.entryTextColor),
                             modifier = Modifier.fillMaxWidth().weight(1f)
                         )

                         if (item.hint != null) {
                             Text(
                                 text = item.hint ?: "",
                                 style = MaterialTheme.typography.bodyMedium,
                                 color = colorResource(id = R.color.entrySecondaryTextColor),
                                 modifier = Modifier
                                     .fillMaxWidth()
                                     .padding(top = 0.dp)
                                     .weight(1f)
                             )
                         }
                     }

                     // enabled is the inverse of item.disabled.
                     androidx.compose.material3.Switch(
                         checked = item.checked,
                         onCheckedChange = handleSwitchChange,
                         enabled = isEnabled,
                         modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                         colors = SwitchDefaults.colors(
                             checkedTrackColor = colorResource(id = R.color.colorAccent),
                         )
                     )
                 }

                // Expandable content
                if (isChecked) {
                    // Divider
                    GeneralSettingDivider()

                    // Options Container
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 0.dp)
                    ) {
                        // Hint Text
                        Text(
                            text = "Show Icon in Dashboard",
                            style = MaterialTheme.typography.bodyMedium,
                            color = colorResource(id = R.color.entrySecondaryTextColor),
                            modifier = Modifier
                                .fillMaxWidth()
                        )

                        // Each option gets one 56dp row. The whole row is selectable with the
                        // radio role, so tapping the label also selects. With no options, only the
                        // heading text shows.
                        item.options.forEach { option ->
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(56.dp)
                                    .selectable(
                                        selected = (item.iconInDash == option.value),
                                        onClick = {
                                            handleRadioChange(option.value)
                                        },
                                        role = Role.RadioButton
                                    )
                                    .padding(horizontal = 16.dp)
                            ) {
                                // A null onClick keeps the radio from being a separate click
                                // target, so the row acts as one control. The dot follows the
                                // local value, so a tap shows at once.
                                RadioButton(
                                    selected = (iconInDash == option.value),
                                    onClick = null, // handled by row
                                    modifier = Modifier.padding(end = 16.dp),
                                    colors = RadioButtonDefaults.colors(
                                        selectedColor = colorResource(id = R.color.colorAccent)
                                    )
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
}
