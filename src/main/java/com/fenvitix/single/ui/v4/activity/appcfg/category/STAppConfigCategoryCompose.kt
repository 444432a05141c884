// Compose screen of the app config categories: one tab per category (solution, container, mobile
// step configs, geofence, date format and the app header) with the profile picker above.
package com.fenvitix.single.ui.v4.activity.appcfg.category

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.fenvitix.single.data.model.user.STUserHeaderConfig
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigContainerEvent
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigSolution
import com.fenvitix.single.data.model.v4.appcfg.STDateFormatSetting
import com.fenvitix.single.data.model.v4.appcfg.STGeofenceSetting
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STCloseHelpButtonTwoLinesAppBar
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.entryColors
import java.util.Date

/**
 * Builds the whole screen from the view model. The tab index and the shown profile are local
 * state, and the tab contents come from observed LiveData. The body shows the content for the tab
 * whose name sits at the current index. Any LiveData emission recomposes the screen with the new
 * values.
 */
@Composable
fun AppConfigCategoryScreen(viewModel: STAppConfigCategoryViewModel) {
    // The tab index is held with remember, so it starts at the first tab again whenever the screen
    // leaves and re-enters the composition.
    val tabIndex = remember { mutableIntStateOf(0) }
    // The profile is seeded once from the view model. The app bar subtitle and the dropdown read
    // this same state object, so both show the same name.
    val profile = remember { mutableStateOf(viewModel.selectedProfile) }
    // The list sources default to empty lists, so their tabs draw empty lists until the first
    // emission arrives.
    val profiles by viewModel.profileNamesLiveData.observeAsState(emptyList())
    val categories by viewModel.liveData.observeAsState(emptyList())
    val solutions by viewModel.solutionItemsLiveData.observeAsState(emptyList())
    // This one has no default, so it stays null until the LiveData emits, and the Container tab
    // draws nothing until then.
    val containerEvents by viewModel.containerEventsLiveData.observeAsState()
    val geofenceItems by viewModel.geofenceItemsLiveData.observeAsState(emptyList())
    val dateFormatItems by viewModel.dateFormatItemsLiveData.observeAsState(emptyList())
    // The app config is set once the company config is loaded; until then there is no header to edit.
    val headerConfig = try { viewModel.appConfig.headerConfig } catch (e: UninitializedPropertyAccessException) { null }
    // The column fills the screen. The content Box below takes weight 1f, so it gets whatever
    // height remains after the app bar, the dropdown and the tab row.
    Column(modifier = Modifier.fillMaxSize().background(colorResource(id = R.color.appBackground))) {
        STCloseHelpButtonTwoLinesAppBar(
            title = viewModel.getTitleText(),
            subtitle = "Profile: ${profile.value}",
            buttonColor = colorResource(id = R.color.indigo),
            onLeftClicked = viewModel::onBackButtonClicked,
            onRightClicked = viewModel::onHelpButtonClicked
        )
        STAppConfigProfileDropDown(profiles, profile, viewModel::onProfileSelected)
        // The indicator and tabs come from factory functions that return composable lambdas, which
        // are invoked on the spot with the indicator's tab positions or with no arguments.
        TabRow(
            selectedTabIndex = tabIndex.intValue,
            containerColor = colorResource(id = R.color.indigo),
            indicator = { SelectedTabIndicator(tabIndex)(it) },
            tabs = { TabRowContent(viewModel, tabIndex)() }
        )
        Box(modifier = Modifier.weight(1f)) {
            // getOrNull returns null for an index past the end of viewModel.tabs. That null, like
            // any name not listed here, matches no branch and leaves the Box empty. Names must
            // match exactly; for example, "Date Format" is not matched by "DateFormat".
            when (viewModel.tabs.getOrNull(tabIndex.intValue)) {
                "Solution" -> STAppConfigSolutionContent(solutions, viewModel.getSolutionBottomButtonText(),
                    SolutionSelected(viewModel), SaveClickedFirst(viewModel))
                "Container" -> containerEvents?.let {
                    // Each tab gets its own handlers built from the view model. The Save handlers
                    // are separate factories per tab.
                    STAppConfigContainerContent(it, viewModel.getContainerBottomButtonText(), ContainerEventsUpdated(viewModel),
                        SaveClickedSecond(viewModel))
                }
                "Mobile" -> STAppConfigMobileContent(categories, CategoryClicked(viewModel))
                "Geofence" -> STAppConfigGeofenceContent(geofenceItems, viewModel.getGeofenceBottomButtonText(), SaveClickedThird(viewModel))
                "Date Format" -> STAppConfigDateFormatContent(dateFormatItems, viewModel.getDateFormatBottomButtonText(),
                    DateFormatItemClicked(viewModel), SaveClickedFourth(viewModel))
                "Miscellaneous" -> headerConfig?.let {
                    // This branch draws only when headerConfig was non-null at this recomposition,
                    // because the value is read from appConfig during composition.
                    STAppConfigMiscellaneousContent(it, viewModel.getMiscellaneousBottomButtonText(),
                        AppHeaderMessageChanged(viewModel), AppHeaderStartDateChanged(viewModel), AppHeaderEndDateChanged(viewModel),
                        SaveAppHeaderButtonClicked(viewModel))
                }
            }
        }
    }
}

/**
 * A button shows the current profile name and opens the menu. Dismissing the menu closes it. The
 * menu items receive the expanded flag, the shared profile state and the selection callback.
 */
@Composable
private fun STAppConfigProfileDropDown(profiles: List<String>, profile: MutableState<String>, onProfileSelected: (String) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        TextButton(onClick = { expanded.value = true }) {
            Text(text = profile.value, color = colorResource(id = R.color.colorText))
            STAppConfigProfileTrailingIcon(expanded)
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            STAppConfigProfileMenuItems(profiles, expanded, profile, onProfileSelected)
        }
    }
}

/**
 * One clickable card per category, showing its title, subtitle and a chevron. A tap hands that
 * exact category to onCategoryClick.
 */
@Composable
fun STAppConfigMobileContent(configs: List<STAppConfigCategory>, onCategoryClick: (STAppConfigCategory) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // No item keys are given, so rows are identified by their position in the list.
        items(configs) { category ->
            STEntryCard(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp).clickable { onCategoryClick(category) }) {
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = category.title, color = colorResource(id = R.color.entryTextColor), style = MaterialTheme.typography.titleMedium)
                        Text(text = category.subtitle, color = colorResource(id = R.color.entrySecondaryTextColor),
                            style = MaterialTheme.typography.bodySmall)
                    }
                    Icon(Icons.Rounded.ChevronRight, contentDescription = null, tint = colorResource(id = R.color.entrySecondaryTextColor))
                }
            }
        }
    }
}

/**
 * This is the shared layout for the solution, container, geofence and date format tabs. The list
 * takes weight 1f, so the save button stays at the bottom however long or short the list is.
 */
@Composable
private fun ConfigListWithButton(title: String, onSave: () -> Unit, content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Weight is applied before padding, so the 16dp padding sits inside the space the list was
        // given.
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().padding(16.dp), content = content)
        STBottomButton(title = title, backgroundColor = colorResource(id = R.color.indigo), onClick = onSave)
    }
}

/**
 * Solution tab. Each card shows item.selected as it was read at composition, so the checkbox only
 * changes on screen when this list recomposes with new values. The card's click handler is built
 * from the callback and the item.
 */
@Composable
fun STAppConfigSolutionContent(
    configs: List<STAppConfigSolution>,
    title: String,
    onSolutionSelected: (STAppConfigSolution) -> Unit,
    onSave: () -> Unit
) {
    ConfigListWithButton(title, onSave) {
        items(configs) { item ->
            STEntryCard(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp)
                .clickable(onClick = STAppConfigSolutionSelected(onSolutionSelected, item))) {
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = item.title, color = colorResource(id = R.color.entryTextColor), style = MaterialTheme.typography.titleMedium)
                        Text(text = item.subtitle, color = colorResource(id = R.color.entrySecondaryTextColor), style = MaterialTheme.typography.bodySmall)
                    }
                    // A null onCheckedChange makes the checkbox display-only, so taps fall through
                    // to the card's clickable.
                    Checkbox(checked = item.selected, onCheckedChange = null)
                }
            }
        }
    }
}

/**
 * Container tab: an instruction line, then one checkbox row per option. Unlike the solution tab,
 * these checkboxes take taps themselves.
 */
@Composable
fun STAppConfigContainerContent(
    configs: STAppConfigContainerEvent,
    title: String,
    onUpdateConfig: (STAppConfigContainerEvent) -> Unit,
    onSave: () -> Unit
) {
    ConfigListWithButton(title, onSave) {
        item {
            // The instruction falls back to the label when subtitle is null.
            STInstructionText(modifier = Modifier.padding(bottom = 12.dp), text = configs.subtitle ?: configs.label)
        }
        // Checked state is remembered per option object and seeded from option.selected. A new
        // option instance starts again from its own selected value.
        items(configs.options) { option ->
            val checked = remember(option) { mutableStateOf(option.selected) }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The handler receives the option, the update callback, the whole config and the
                // local state; it is rebuilt on every recomposition of the row.
                Checkbox(checked = checked.value, onCheckedChange = ContainerItemChecked(option, onUpdateConfig, configs, checked))
                Text(text = option.label, color = colorResource(id = R.color.entryTextColor))
            }
        }
    }
}

@Composable
fun STAppConfigGeofenceContent(configs: List<STGeofenceSetting>, title: String, onSave: () -> Unit) {
    // The list body comes ready-made from the geofence list factory; this function only adds the
    // shared layout and button.
    ConfigListWithButton(title, onSave, STAppConfigGeofenceListContent(configs))
}

@Composable
fun STAppConfigDateFormatContent(
    configs: List<STDateFormatSetting>,
    title: String,
    onUpdateConfig: (STDateFormatSetting.STDateFormatSelectionConfig) -> Unit,
    onSave: () -> Unit
) {
    // Same pattern as geofence. The factory also gets the callback for a tapped date format entry.
    ConfigListWithButton(title, onSave, STAppConfigDateFormatListContent(configs, onUpdateConfig))
}

/**
 * Miscellaneous tab: edits the header image, message and start and end dates, with local states
 * seeded once from config. One date dialog serves both date fields. Save receives the picked image
 * Uri, or null once the image has been cleared.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun STAppConfigMiscellaneousContent(
    config: STUserHeaderConfig,
    title: String,
    onMessageChange: (String) -> Unit,
    onStartDateChange: (String) -> Unit,
    onEndDateChange: (String) -> Unit,
    onSave: (Uri?) -> Unit
) {
    val context = LocalContext.current
    // imageUri holds the last picked content Uri, while img holds what is displayed. Clearing the
    // image resets img but leaves imageUri as it was.
    val imageUri = remember { mutableStateOf<Uri?>(null) }
    val img = remember { mutableStateOf(config.img) }
    // GetContent yields null when the user backs out of the picker, and in that case nothing
    // changes.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            imageUri.value = it
            // Storing the Uri string in img makes the painter below switch to the picked image at
            // once.
            img.value = it.toString()
        }
    }
    // A null message shows as an empty field.
    val messageValue = remember { mutableStateOf(config.msg ?: "") }
    val startDateValue = remember { mutableStateOf(config.startDateText) }
    val endDateValue = remember { mutableStateOf(config.endDateText) }
    val showStartDatePicker = remember { mutableStateOf(false) }
    val showEndDatePicker = remember { mutableStateOf(false) }
    // With a null or empty img, the default login_bg drawable is shown. Otherwise Coil loads the
    // string, which can be the saved value or a picked content Uri.
    val painter: Painter = if (img.value.isNullOrEmpty()) painterResource(id = R.drawable.login_bg) else rememberImagePainter(img.value)
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(16.dp),
            content = STAppConfigMiscellaneousLazyContent(painter, config, launcher, img, messageValue, onMessageChange,
                startDateValue, showStartDatePicker, endDateValue, showEndDatePicker)
        )
        // onSave gets null whenever img is null. Example: pick an image, then tap clear; img is
        // now null, so onSave(null) runs even though imageUri still holds the pick. An empty,
        // non-null img string still passes the Uri through.
        STBottomButton(title = title, backgroundColor = colorResource(id = R.color.indigo),
            onClick = STAppConfigMiscellaneousBottomButton({ uri -> onSave(if (img.value == null) null else uri) }, imageUri))
    }
    // If both flags were set, start wins, because start is read first and picks the dismiss and
    // confirm handlers.
    if (showStartDatePicker.value || showEndDatePicker.value) {
        val start = showStartDatePicker.value
        // The state is created inside the if, so it is discarded when the dialog closes and each
        // opening starts with no date selected.
        val state = rememberDatePickerState()
        val dismiss = if (start) STAppConfigMiscellaneousStartDatePickerDismiss(showStartDatePicker)
        else STAppConfigMiscellaneousEndDatePickerDismiss(showEndDatePicker)
        // OK with no date chosen acts like Cancel. With a date chosen, the millis go to the start
        // or end handler as a Date. Only the end handler also receives the context.
        DatePickerDialog(
            onDismissRequest = dismiss,
            confirmButton = {
                TextButton(onClick = {
                    state.selectedDateMillis?.let { millis ->
                        if (start) STAppConfigMiscellaneousStartDateSelected(config, onStartDateChange, startDateValue, showStartDatePicker)(Date(millis))
                        else STAppConfigMiscellaneousEndDateSelected(config, onEndDateChange, context, endDateValue, showEndDatePicker)(Date(millis))
                    } ?: dismiss()
                }, content = { Text(text = "OK", color = colorResource(id = R.color.colorAccent)) })
            },
            dismissButton = { TextButton(onClick = dismiss, content = { Text(text = "Cancel", color = colorResource(id = R.color.entrySecondaryTextColor)) }) }
        ) {
            DatePicker(state = state)
        }
    }
}

/**
 * App header image with the change and clear buttons.
 */
@Composable
fun STAppConfigMiscellaneousImageItem(
    imagePainter: Painter,
    headerConfig: STUserHeaderConfig,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    img: MutableState<String?>
) {
    // Card with the header image cropped to a 160dp strip, a size hint, and change and clear
    // buttons whose titles come from the config.
    STEntryCard(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
        Image(painter = imagePainter, contentDescription = null, modifier = Modifier.fillMaxWidth().height(160.dp),
            contentScale = ContentScale.Crop)
        Text(text = headerConfig.imageSizeHint(), modifier = Modifier.padding(16.dp), color = colorResource(id = R.color.entrySecondaryTextColor),
            style = MaterialTheme.typography.bodySmall)
        Row {
            TextButton(onClick = STAppConfigImagePickerClick(launcher)) { Text(text = headerConfig.changeImageTitle()) }
            // Clear nulls both the local img, which brings back the default drawable and makes
            // save send null, and the img field on the config object itself.
            TextButton(onClick = {
                img.value = null
                headerConfig.img = null
            }) { Text(text = headerConfig.clearImageTitle()) }
        }
    }
}

/**
 * Labelled single-line field: the title sits above it, and a null hint shows as an empty
 * placeholder.
 */
@Composable
fun STGeofenceSettingTextField(
    modifier: Modifier = Modifier,
    value: String,
    entryTitle: String,
    entryHint: String?,
    enabled: Boolean = true,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    Column(modifier = modifier) {
        Text(text = entryTitle, color = colorResource(id = R.color.entrySecondaryTextColor), style = MaterialTheme.typography.labelMedium)
        STTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = colorResource(id = R.color.entryTextColor)),
            placeholder = { Text(text = entryHint ?: "", color = colorResource(id = R.color.entrySecondaryTextColor)) },
            trailingIcon = trailingIcon,
            singleLine = true,
            colors = TextFieldDefaults.entryColors()
        )
    }
}

/**
 * Label and optional hint on the left take the free width, and the trailing control sits at the
 * right. The hint line is omitted when it is null or empty.
 */
@Composable
private fun SettingCard(label: String, hint: String?, trailing: @Composable () -> Unit) {
    STEntryCard(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = label, color = colorResource(id = R.color.entryTextColor), style = MaterialTheme.typography.titleSmall)
                if (!hint.isNullOrEmpty()) {
                    Text(text = hint, color = colorResource(id = R.color.entrySecondaryTextColor), style = MaterialTheme.typography.bodySmall)
                }
            }
            trailing()
        }
    }
}

/**
 * The switch writes the local state, to redraw, and item.checked on the config object.
 * item.disabled turns the switch off for input.
 */
@Composable
fun STGeofenceSettingBooleanCard(item: STGeofenceSetting.STBooleanConfig) {
    // Keyed on item, so a different config instance re-seeds the switch from its own value.
    val checked = remember(item) { mutableStateOf(item.checked) }
    SettingCard(item.label, item.hint) {
        Switch(checked = checked.value, enabled = !item.disabled, onCheckedChange = {
            checked.value = it
            item.checked = it
        })
    }
}

/**
 * The field keeps the raw text, but the config only changes when the text parses as a Long, and
 * then the value is clamped to min..max. Example: with min 10 and max 500, typing "1000" shows
 * 1000 but stores 500, while "abc" or an empty field leaves item.value unchanged.
 */
@Composable
fun STGeofenceSettingNumberCard(item: STGeofenceSetting.STNumberConfig) {
    val value = remember(item) { mutableStateOf(item.value.toString()) }
    STGeofenceSettingTextField(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        value = value.value,
        entryTitle = item.label,
        entryHint = "${item.subtitle} (${item.min}-${item.max} ${item.uom})",
        enabled = !item.disabled,
        onValueChange = { text ->
            value.value = text
            text.toLongOrNull()?.let { item.value = it.coerceIn(item.min.toLong(), item.max.toLong()) }
        }
    )
}

/**
 * The button shows the label of the option whose value equals value. A choice closes the menu,
 * shows the option's label and passes option.value to onSelected.
 */
@Composable
private fun SelectionCard(label: String, hint: String?, value: String, options: List<com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption>,
                          onSelected: (String) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    // Keyed on value, so a new value re-seeds the label. Example: with option ("Circle", "C"),
    // value "C" shows "Circle", and a value with no match, such as "X", shows "X" as is.
    val selected = remember(value) { mutableStateOf(options.firstOrNull { it.value == value }?.label ?: value) }
    SettingCard(label, hint) {
        Box {
            TextButton(onClick = { expanded.value = true }) { Text(text = selected.value) }
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                options.forEach { option ->
                    DropdownMenuItem(text = { Text(option.label) }, onClick = {
                        expanded.value = false
                        selected.value = option.label
                        onSelected(option.value)
                    })
                }
            }
        }
    }
}

@Composable
fun STGeofenceSettingSingleSelectionCard(viewItem: STGeofenceSetting.STSingleSelectionConfig) {
    // The chosen value is written straight into the config object; no other state is updated.
    SelectionCard(viewItem.label, viewItem.hint, viewItem.value, viewItem.options) { viewItem.value = it }
}

@Composable
fun STGeofenceSettingSingleSelectionGeofenceTypeCard(item: STGeofenceSetting.STSingleSelectionGeofenceTypeConfig) {
    // Same as the single selection card, for the geofence type config.
    SelectionCard(item.label, item.hint, item.value, item.options) { item.value = it }
}

/**
 * Read-only card: the current date-time and time zone, right-aligned.
 */
@Composable
fun STDateFormatCurrentFormatConfigCard(config: STDateFormatSetting.STDateFormatCurrentFormatConfig) {
    SettingCard(config.label, config.hint) {
        Column(horizontalAlignment = Alignment.End) {
            Text(text = config.dateTime, color = colorResource(id = R.color.entryTextColor))
            Text(text = config.timeZone, color = colorResource(id = R.color.entrySecondaryTextColor), style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
fun STDateFormatSelectionConfigCard(label: String, hint: String?, selectedValue: String, onClick: () -> Unit) {
    // The whole card is clickable, and the selected value is shown in the accent colour.
    Box(modifier = Modifier.clickable(onClick = onClick)) {
        SettingCard(label, hint) {
            Text(text = selectedValue, color = colorResource(id = R.color.colorAccent))
        }
    }
}
