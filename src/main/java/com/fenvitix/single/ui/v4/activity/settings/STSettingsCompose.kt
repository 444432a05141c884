// Compose screen of the settings: a list of title, switch, button, detail, description and value
// rows built by the view model.
package com.fenvitix.single.ui.v4.activity.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.settings.STSettingData
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STCloseButtonAppBar

/**
 * Connects the activity's view model to SettingsContent. The rows come from settingLiveData, the
 * close button goes to onCloseButtonClicked, and button, item and switch actions go to the
 * matching view model handlers.
 */
@Composable
fun STSettingsContent(activity: STSettingsActivity) {
    // The !! throws if the activity has no view model when this is composed, so the activity must
    // set viewModel first.
    val viewModel = activity.viewModel!!
    // observeAsState starts from an empty list, so the screen first draws with no rows and fills
    // in when the LiveData emits.
    val contents by viewModel.settingLiveData.observeAsState(emptyList())
    SettingsContent(
        headerTitle = viewModel.getTitleText(),
        contents = contents,
        onBackClick = viewModel::onCloseButtonClicked,
        onButtonClicked = viewModel::onSettingButtonClicked,
        onItemClicked = viewModel::onSettingItemClicked,
        onCheckedChange = viewModel::onSettingSwitchCheckedChange
    )
}

/**
 * Stateless form of the screen, built from a title, the rows and four callbacks. With showTopBar
 * false it draws only the list, with no close bar.
 */
@Composable
fun SettingsContent(
    headerTitle: String,
    showTopBar: Boolean = true,
    contents: List<STSettingData>,
    onBackClick: () -> Unit,
    onButtonClicked: (STSettingData) -> Unit,
    onItemClicked: (STSettingData) -> Unit,
    onCheckedChange: (STSettingData) -> Unit
) {
    // The column fills the screen on the app background colour; the bar, when shown, sits above
    // the list.
    Column(modifier = Modifier.fillMaxSize().background(colorResource(id = R.color.appBackground))) {
        if (showTopBar) {
            STCloseButtonAppBar(title = headerTitle, onCloseClicked = onBackClick)
        }
        // The LazyColumn's content lambda comes from SettingsListItems, which gets the rows and
        // the three row callbacks; the back callback goes only to the bar.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = SettingsListItems(contents, onButtonClicked, onItemClicked, onCheckedChange)
        )
    }
}

/**
 * Common row layout for the settings items: a leading icon, a title with an optional subtitle, and
 * a trailing slot composed last.
 */
@Composable
private fun SettingsRow(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title: String,
    subtitle: String?,
    titleColor: androidx.compose.ui.graphics.Color = colorResource(id = R.color.colorText),
    trailing: @Composable () -> Unit = {}
) {
    Row(modifier = modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = colorResource(id = R.color.colorSubtitle))
        // weight(1f) gives the text column all the width the icon and trailing content leave over,
        // which pushes the trailing content to the right edge.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
            Text(text = title, color = titleColor, style = MaterialTheme.typography.bodyLarge)
            // A null or empty subtitle draws nothing, so the row shows the title alone.
            if (!subtitle.isNullOrEmpty()) {
                Text(text = subtitle, color = colorResource(id = R.color.colorSubtitle), style = MaterialTheme.typography.bodySmall)
            }
        }
        trailing()
    }
}

/**
 * Section header row, drawn in the accent colour with more space above than below to separate
 * groups.
 */
@Composable
fun SettingsTitleItem(item: STSettingData.SettingTitleItem) {
    Text(
        text = item.title,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
        color = colorResource(id = R.color.colorAccent),
        style = MaterialTheme.typography.titleSmall
    )
}

@Composable
fun SettingsSwitchItem(item: STSettingData.SettingSwitchItem, onCheckedChange: (STSettingData) -> Unit) {
    // The remembered state is keyed on the item, so it starts from item.checked and starts over
    // whenever a different item object comes in.
    val checked = remember(item) { mutableStateOf(item.checked) }
    SettingsRow(icon = item.leadingIcon, title = item.title, subtitle = item.subtitle) {
        // On a toggle the local state, then item.checked, then the callback are updated in that
        // order, so the handler receives the item already holding the new value.
        Switch(
            checked = checked.value,
            onCheckedChange = {
                checked.value = it
                item.checked = it
                onCheckedChange(item)
            },
            colors = SwitchDefaults.colors(checkedTrackColor = colorResource(id = R.color.colorAccent))
        )
    }
}

/**
 * The button passes the whole item to the handler; this row never shows a subtitle.
 */
@Composable
fun SettingsButtonItem(item: STSettingData.SettingButtonItem, onButtonClicked: (STSettingData) -> Unit) {
    SettingsRow(icon = item.leadingIcon, title = item.title, subtitle = null) {
        Button(
            onClick = { onButtonClicked(item) },
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.colorAccent))
        ) {
            Text(text = item.buttonTitle)
        }
    }
}

/**
 * The whole row is clickable and sends the item to onItemClicked; the trailing icon is only drawn,
 * not clickable by itself.
 */
@Composable
fun SettingsDetailsItem(item: STSettingData.SettingDetailsItem, onItemClicked: (STSettingData) -> Unit) {
    SettingsRow(modifier = Modifier.clickable { onItemClicked(item) }, icon = item.leadingIcon, title = item.title, subtitle = item.subtitle) {
        Icon(item.trailingIcon, contentDescription = null, tint = colorResource(id = R.color.colorSubtitle))
    }
}

/**
 * Like the details row, but the description is the subtitle and the item's tint colours the title.
 */
@Composable
fun SettingsDescriptionItem(item: STSettingData.SettingDescriptionItem, onItemClicked: (STSettingData) -> Unit) {
    SettingsRow(
        modifier = Modifier.clickable { onItemClicked(item) },
        icon = item.leadingIcon,
        title = item.title,
        subtitle = item.description,
        titleColor = item.tint
    ) {
        // With no trailing icon the trailing slot stays empty.
        item.trailingIcon?.let { Icon(it, contentDescription = null, tint = colorResource(id = R.color.colorSubtitle)) }
    }
}

/**
 * Read-only row: the value is shown as text at the right and there is no click handler.
 */
@Composable
fun SettingsValueItem(item: STSettingData.SettingValueItem) {
    SettingsRow(icon = item.leadingIcon, title = item.title, subtitle = null) {
        Text(text = item.value, color = colorResource(id = R.color.colorSubtitle), style = MaterialTheme.typography.bodyMedium)
    }
}
