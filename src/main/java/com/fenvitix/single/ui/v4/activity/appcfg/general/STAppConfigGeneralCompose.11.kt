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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.user.STUserRole
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import com.fenvitix.single.ui.compose.element.STEntryCard

// Card listing the admin role options as checkboxes, checked for roles the setting already holds.
@Composable
fun STGeneralSettingAdminRolesCard(item: STGeneralSetting.STAdminRolesConfig) {
    var checkedRoles by remember { mutableStateOf<List<STUserRole>>(emptyList()) }
    // Reset from item.roles on every recomposition, so toggles made below hold only until the card
    // recomposes with a new item.
    checkedRoles = item.roles
    STEntryCard(Modifier.fillMaxWidth().padding(top = 0.dp, bottom = 12.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.height(80.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 0.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Inside the 80dp row, 16dp of top padding leaves 64dp. Both texts are
                    // weighted, so with a hint each gets 32dp; without a hint the label gets all
                    // 64dp.
                    Text(
                        text = item.label,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        color = colorResource(id = com.fenvitix.single.sensor.R.color.entryTextColor),
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The hint line, and its half of the height, appear only when a hint exists.
                    if (item.hint != null) {
                        Text(
                            text = item.hint ?: "",
                            modifier = Modifier.fillMaxWidth().padding(top = 0.dp).weight(1f),
                            color = colorResource(id = com.fenvitix.single.sensor.R.color.entrySecondaryTextColor),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
            GeneralSettingDivider()
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Check All That Apply",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = com.fenvitix.single.sensor.R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.bodyMedium
                )
                for (it in item.options) {
                    // Remembered by its position in the loop. The value is overwritten on the next
                    // line each pass, so only checkedRoles decides what is shown.
                    var checked by remember { mutableStateOf(false) }
                    // Recomputed each pass. An option counts as checked when any held role's
                    // roleCd equals the option's value.
                    checked = checkedRoles.any { role -> role.roleCd == it.value }
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = checked,
                            onCheckedChange = { isChecked ->
                                checked = isChecked
                                checkedRoles = if (isChecked) {
                                    // Adds only roles already present in item.roles with this
                                    // code. If item.roles has none with this code, checking the
                                    // option adds nothing.
                                    checkedRoles + item.roles.filter { role -> role.roleCd == it.value }
                                } else {
                                    // Drops every role with this code, not just one.
                                    checkedRoles.filterNot { role -> role.roleCd == it.value }
                                }
                            },
                            colors = CheckboxDefaults.colors(
                                checkedColor = colorResource(id = com.fenvitix.single.sensor.R.color.colorAccent)
                            )
                        )
                        Text(
                            text = it.label,
                            color = colorResource(id = com.fenvitix.single.sensor.R.color.entryTextColor),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}
