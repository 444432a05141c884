/*
 * Renders a list of settings entries into a lazy list, picking a row composable for each
 * STSettingData subtype and drawing a divider under every row. Because the class is itself a
 * function of LazyListScope, an instance can be passed wherever a lazy list's content block is
 * expected. The three callbacks are only handed down to the rows that take them.
 */
package com.fenvitix.single.ui.v4.activity.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.model.v4.settings.STSettingData
import com.fenvitix.single.sensor.R

internal class SettingsListItems(
    private val items: List<STSettingData>,
    private val onButtonClicked: (STSettingData) -> Unit,
    private val onItemClicked: (STSettingData) -> Unit,
    private val onCheckedChange: (STSettingData) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Each item becomes one lazy entry holding its row plus a divider. SettingDescriptionItem and
     * SettingDetailsItem share onItemClicked. SettingTitleItem and SettingValueItem get no
     * callback, so they cannot report taps through this class.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.items(items) { item ->
            when (item) {
                is STSettingData.SettingTitleItem -> SettingsTitleItem(item)
                is STSettingData.SettingButtonItem -> SettingsButtonItem(item, onButtonClicked)
                is STSettingData.SettingDescriptionItem -> SettingsDescriptionItem(
                    item,
                    onItemClicked
                )

                is STSettingData.SettingDetailsItem -> SettingsDetailsItem(item, onItemClicked)
                is STSettingData.SettingSwitchItem -> SettingsSwitchItem(item, onCheckedChange)
                is STSettingData.SettingValueItem -> SettingsValueItem(item)
            }
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.3.dp)
                    .padding(horizontal = 16.dp),
                color = colorResource(id = R.color.colorDivider)
            )
        }
    }

}
