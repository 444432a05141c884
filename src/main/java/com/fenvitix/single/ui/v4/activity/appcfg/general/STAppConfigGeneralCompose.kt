/*
 * Builds the Compose screen for editing a profile's general settings: an app bar, a search field,
 * a scrolling list of setting cards and a save button. AppConfigGeneralScreen observes the view
 * model's LiveData list and passes it into AppConfigGeneralContent, along with lambdas that
 * forward each action to the view model. AppConfigGeneralContent lays out the screen and hands the
 * list and check callback to AppConfigGeneralList. Each card composable draws one kind of
 * STGeneralSetting and copies the item's fields into remembered state on every recomposition, so
 * the item passed in decides what is shown. The boolean, call consignee, next delivery, chat
 * support, shipment days and acknowledgement cards report changes through callbacks, while the
 * tender, redirect location, sensor data logs and admin roles cards write changes straight into
 * the item's mutable fields.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STCloseHelpButtonTwoLinesAppBar
import com.fenvitix.single.ui.compose.element.STSearchTextField
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import com.fenvitix.single.ui.compose.element.STEntryCard
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.ui.semantics.Role
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting.STTenderConfig
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.user.STUserRole
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.text.style.TextOverflow

// Reads the view model's settings and title, then wires the screen's button, search and check
// callbacks to the view model.
@Composable
fun AppConfigGeneralScreen(viewModel: STAppConfigGeneralViewModel) {
    // The delegate re-runs this composable each time the LiveData emits a new list. The value is
    // nullable because the state holds null while the LiveData has no value yet.
    val generalSettings: List<STGeneralSetting>? by viewModel.liveData.observeAsState()
    // A null list is replaced by an empty one, so the card list renders no rows instead of failing
    // before the first emission. The search callback forwards the raw typed text unchanged. The
    // check callback forwards whatever setting object the card emitted, which may be the original
    // item or a modified copy depending on the card.
    AppConfigGeneralContent(
        title = viewModel.getTitleText(),
        subtitle = "Profile: ${viewModel.selectedProfile}",
        items = generalSettings ?: emptyList(),
        bottomButtonTitle = "Save General Settings",
        onCloseClicked = { viewModel.onBackButtonClicked() },
        onHelpClicked = { viewModel.onHelpButtonClicked() },
        onBottomButtonClicked = { viewModel.onSaveButtonClicked() },
        onSearchValueChange = { viewModel.onSearch(it) },
        onCheckedChange = { viewModel.onCheckedChanged(it) },
    )
}

/**
 * Holds no setting data of its own: the caller supplies the items and every action. The only local
 * state is the search keyword and the keyboard handle. Whatever items come back from the caller
 * are shown as given, with no filtering done here.
 */
@Composable
fun AppConfigGeneralContent(
    title: String,
    subtitle: String,
    items: List<STGeneralSetting>,
    bottomButtonTitle: String,
    onCloseClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    onBottomButtonClicked: () -> Unit,
    onSearchValueChange: (String) -> Unit,
    onCheckedChange: (STGeneralSetting) -> Unit
) {
    // The controller can be null when no software keyboard controller is available in the current
    // composition, which is why onDone below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps the typed keyword across recompositions, but it starts again from the empty
    // string if this composable leaves the composition and comes back.
    var keyword by remember { mutableStateOf("") }

    // fillMaxSize gives the column a bounded height, which the weighted list area further down
    // needs in order to share out the remaining space.
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Close is wired to the left button and help to the right one. The indigo colour is the
        // same resource the bottom button uses below.
        STCloseHelpButtonTwoLinesAppBar(
            title = title,
            subtitle = subtitle,
            wrapLeftContent = true,
            buttonColor = colorResource(id = R.color.indigo),
            onLeftClicked = onCloseClicked,
            onRightClicked = onHelpClicked
        )

        // Stacks the search box, the list area and the bottom button. Because only the list area
        // is weighted, the search box and button keep their natural heights and the list takes
        // whatever height is left between them.
        Column() {
            Box(
                modifier = Modifier
                    .background(colorResource(id = R.color.appBackground))
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            ) {
                // On each edit the keyword state is set before the callback runs, so the field
                // shows the new text and the caller receives the same string. onDone only hides
                // the keyboard; it does not send the keyword again.
                STSearchTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp),
                    value = keyword,
                    placeholder = "Search general settings...",
                    onValueChange = {
                        keyword = it
                        onSearchValueChange(keyword)
                    },
                    onDone = {
                        keyboardController?.hide()
                    }
                )
            }

            // weight(1f) makes this area absorb all spare height. This keeps the bottom button
            // pinned to the bottom even when the list is short or empty.
            Column(modifier = Modifier.weight(1f)) {
                AppConfigGeneralList(items, onCheckedChange = onCheckedChange)
            }

            STBottomButton(
                title = bottomButtonTitle,
                backgroundColor = colorResource(id = R.color.indigo),
                onClick = onBottomButtonClicked,
            )
        }
    }
}

/**
 * contentPadding defaults to zero, so the horizontal and top spacing comes only from the
 * LazyColumn's own padding. The rows come from the LazyListScope lambda that
 * AppConfigGeneralListScope returns for these items and this callback.
 */
@Composable
fun AppConfigGeneralList(
    items: List<STGeneralSetting>,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onCheckedChange: (STGeneralSetting) -> Unit
) {
    // The Surface fills the whole area with the app background colour. Space below the last card
    // therefore matches the search box background above.
    Surface(modifier = Modifier.fillMaxSize(), color = colorResource(R.color.appBackground)) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, top = 8.dp, end = 12.dp),
            contentPadding = contentPadding,
            content = AppConfigGeneralListScope(items, onCheckedChange)
        )
    }
}

// Card for a boolean setting: label, optional hint and a switch that reports changes.
@Composable
fun STGeneralSettingBooleanCard(item: STGeneralSetting.STBooleanConfig, onCheckedChange: (item: STGeneralSetting) -> Unit) {
    // remember only holds the MutableState object. Its value is overwritten from item.checked on
    // the next line in every composition, so after any recomposition the item decides the switch
    // position.
    val checkedState = remember { mutableStateOf(false) }
    checkedState.value = item.checked
    val enabledState = remember { mutableStateOf(true) }
    // The switch is enabled exactly when item.disabled is false.
    enabledState.value = item.disabled.not()
    // The 12dp bottom padding spaces consecutive cards in the list. Every card in this file uses
    // the same padding, so they line up evenly.
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 0.dp,
                bottom = 12.dp
            )
    ) {
        // The header has a fixed 110dp height. With 16dp top and bottom padding, the text column
        // gets 78dp. When a hint exists, the label and hint each weigh 1f and get 39dp each;
        // without a hint, the label takes all 78dp.
        Row (
            modifier = Modifier
                .height(110.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 8.dp,
                        bottom = 16.dp
                    )
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    text = item.label,
                    color = colorResource(id = R.color.entryTextColor),
                    style = MaterialTheme.typography.titleMedium
                )
                // Only a null hint hides the second line. An empty string still renders an empty
                // Text that takes half of the header height.
                if (item.hint != null) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 0.dp)
                            .weight(1f),
                        text = item.hint ?: "",
                        color = colorResource(id = R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // On toggle, the local state shows the new position at once. The callback receives the
            // same item instance, not a copy and not the new Boolean. The next recomposition
            // copies item.checked back into checkedState, so the switch keeps the new position
            // only if item.checked has changed by then.
            Switch(
                colors = SwitchDefaults.colors(
                    checkedTrackColor = colorResource(id = R.color.colorAccent)
                ),
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        end = 16.dp
                    ),
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                    onCheckedChange(item)
                },
                enabled = enabledState.value,
            )
        }
    }
}

// Call consignee card: a switch plus start and end hour sliders shown while the switch is on.
@Composable
fun STGeneralSettingCallConsigneeCard(
    item: STGeneralSetting.STCallConsigneeConfig,
    onCheckedChange: (STGeneralSetting) -> Unit,
    onStartHourChange: (Float) -> Unit,
    onEndHourChange: (Float) -> Unit
) {
    // All four values are overwritten from the item just below on every composition. isVisible
    // feeds the switch's enabled flag, and isEnabled decides whether the two hour sliders are
    // shown.
    var isVisible by remember { mutableStateOf(true) }
    var isEnabled by remember { mutableStateOf(false) }
    var startHours by remember { mutableStateOf(0f) }
    var endHours by remember { mutableStateOf(0f) }

    // Hours are stored on the item as numbers and converted to Float for the Slider. The labels
    // below truncate with toInt, so a value of 7.6 displays as 7.
    startHours = item.start.value.toFloat()
    endHours = item.end.value.toFloat()
    isEnabled = item.checked
    // The switch is enabled only when item.disabled is false. A disabled item still shows its
    // sliders if it is checked, because they follow checked and not disabled.
    isVisible = !item.disabled
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 12.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Header row
            Row(
                modifier = Modifier
                    .height(110.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = item.label,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.titleMedium
                    )
                    if (item.hint != null) {
                        Text(
                            text = item.hint ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 0.dp)
                                .weight(1f),
                            color = colorResource(R.color.entrySecondaryTextColor),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // The switch reads item.checked directly, but the callback sets isEnabled. The
                // sliders can therefore appear or disappear on a tap before the caller passes back
                // an updated item, and the next recomposition resets them from item.checked. The
                // callback receives the original item instance.
                Switch(
                    checked = item.checked,
                    onCheckedChange = {
                        isEnabled = it
                        onCheckedChange(item)
                    },
                    modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                    enabled = isVisible,
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = colorResource(R.color.colorAccent)
                    )
                )
            }
            // Slider row - Hours setting (only show when checked)
            if (isEnabled) {
                // Both divider and slider block are drawn only while isEnabled is true, which
                // normally means item.checked is true.
                GeneralSettingDivider()
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp)
                ) {
                    Text(
                        text = "Start Hours: ${startHours.toInt()}",
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The range runs from item.start.min to item.start.max, and with no steps a
                    // drag yields fractional hours such as 8.4. That raw Float goes to
                    // onStartHourChange while the label shows 8. Because the recomposition this
                    // triggers writes item.start.value back into startHours, the thumb only stays
                    // where it was dragged if item.start has been updated by then.
                    Slider(
                        value = startHours,
                        onValueChange = {
                            startHours = it
                            onStartHourChange(it)
                        },
                        valueRange = item.start.min.toFloat()..item.start.max.toFloat(),
                        colors = SliderDefaults.colors(
                            thumbColor = colorResource(R.color.colorAccent),
                            activeTrackColor = colorResource(R.color.colorAccent),
                            activeTickColor = colorResource(R.color.entryTextColor),
                        )
                    )
                }
                GeneralSettingDivider()
                Column(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 8.dp,
                        bottom = 16.dp
                    )
                ) {
                    Text(
                        text = "End Hours: ${endHours.toInt()}",
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Mirrors the start slider, using item.end for the range and onEndHourChange
                    // for the raw Float value. The label truncates the same way, so 17.9 shows as
                    // 17.
                    Slider(
                        value = endHours,
                        onValueChange = {
                            endHours = it
                            onEndHourChange(it)
                        },
                        valueRange = item.end.min.toFloat()..item.end.max.toFloat(),
                        colors = SliderDefaults.colors(
                            thumbColor = colorResource(R.color.colorAccent),
                            activeTrackColor = colorResource(R.color.colorAccent),
                            activeTickColor = colorResource(R.color.entryTextColor),
                        )
                    )
                }
            }
        }
    }
}

/**
 * Beyond the switch, three text fields feed separate callbacks: text message, email subject and
 * email message. Each callback receives only the new string; the item itself is not changed by
 * this card.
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
    // Null message fields on the item become empty strings, so the text fields below always get a
    // non-null value. The caller cannot tell null from empty by looking at this card.
    textMsg = item.textMsg ?: ""
    emailSubject = item.emailSubject ?: ""
    emailMsg = item.emailMsg ?: ""
    // The switch is enabled exactly when item.disabled is false.
    isMenuItemEnabled = !item.disabled

    STEntryCard(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 0.dp, bottom = 12.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header row with the same fixed 110dp height as the other switch cards. The label and
            // hint share the height left after padding.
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

                    // The hint line appears only for a non-null hint. An empty hint still occupies
                    // half of the header.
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
                // setting is a copy with the new checked value and disabled = false; the message
                // fields go through their own callbacks.
                Switch(
                    checked = item.checked,
                    onCheckedChange = {
                        isChecked = it
                        val updatedItem = item.copy(checked = it).also { next -> next.disabled = false }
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

            // The message fields follow the local isChecked, which the switch callback sets
            // immediately. They can therefore show or hide before the switch itself moves, and the
            // next recomposition resets them from item.checked.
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

                    // The trailing lambda stores the new text locally and forwards it to
                    // onTextValueChange. Since textMsg is reset from item.textMsg on every
                    // recomposition, typed characters remain visible only if the caller writes
                    // them back into the item in time.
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

                    // Same pattern as the text message field, using item.emailSubject and
                    // onSubjectValueChange for the subject line.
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

                    // Same pattern again, using item.emailMsg and onMessageValueChange for the
                    // email body.
                    GeneralSettingTextField(emailMsg, "Message...", 40.dp) {
                        emailMsg = it
                        onMessageValueChange(it)
                    }
                }
            }
        }
    }
}

/**
 * Reports the switch as a copied item and the dashboard icon choice as a plain string value. The
 * item itself is never modified here.
 */
@Composable
fun STGeneralSettingChatSupportCard(
    item: STGeneralSetting.STChatSupportConfig,
    onCheckedChange: (STGeneralSetting) -> Unit,
    onOptionChange: (String) -> Unit,
) {
    var isChecked by remember { mutableStateOf(false) }
    // The starting value "Never" is replaced by item.iconInDash in the same composition, so it is
    // never the value shown.
    var iconInDash by remember { mutableStateOf("Never") }
    var isEnabled by remember { mutableStateOf(true) }
    // Local state always mirrors the latest config on every recomposition
    isChecked = item.checked
    iconInDash = item.iconInDash
    isEnabled = !item.disabled

    // Emits a copy with only checked changed; disabled keeps the item's value. The next delivery
    // and acknowledgement cards differ here, because they force disabled to false on their copies.
    val handleSwitchChange = { newChecked: Boolean ->
         isChecked = newChecked

         onCheckedChange(
             item.copy(
                 checked = newChecked
             )
         )
    }

    // Updates only the local selection and forwards the option value. item.iconInDash stays as it
    // was unless the caller replaces the item.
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
            // The options section below is shown or hidden under the header based on the local
            // isChecked.
            Column(modifier = Modifier.fillMaxWidth()) {
                // Header Row (Label + Switch)
                Row(
                     verticalAlignment = Alignment.CenterVertically,
                     horizontalArrangement = Arrangement.Start,
                     modifier = Modifier
                         .height(110.dp)
                 ) {
                     Column(
                         modifier =
                             Modifier
                                 .fillMaxWidth()
                                 .padding(start = 16.dp, end = 8.dp, top = 16.dp, bottom = 16.dp)
                                 .weight(1f),
                         horizontalAlignment = Alignment.Start,
                         verticalArrangement = Arrangement.Center,
                     ) {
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

                     // This is the same Material 3 Switch as the imported one, only written with
                     // its full name. Its checked state reads item.checked, not the local copy.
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

                        // Builds one selectable 56dp row per option. The row's selected semantics
                        // read item.iconInDash, while the RadioButton reads the local iconInDash.
                        // For example, if the item holds option A and the user taps option B, the
                        // radio shows B at once while the row still reports A as selected. This
                        // lasts until a recomposition reloads both from the item.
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
                                // With onClick null, the button takes no taps of its own. The
                                // whole row is the touch target and carries the radio role for
                                // accessibility.
                                RadioButton(
                                    selected = (iconInDash == option.value),
                                    onClick = null, // handled by row
                                    modifier = Modifier.padding(end = 16.dp),
                                    colors = RadioButtonDefaults.colors(
                                        selectedColor = colorResource(id = R.color.colorAccent)
                                    )
                                )
                                // The visible label comes from option.label, while the stored and
                                // compared value is option.value.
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

/**
 * Takes no callbacks. Checkbox changes are written into the item's mutable fields and nowhere
 * else.
 */
@Composable
fun STGeneralSettingTenderCard(item: STTenderConfig) {
    // The variables hold remembered MutableState objects, and only their .value is ever assigned.
    var isAutoTender = remember { mutableStateOf(false) }
    var isAutoAccept = remember { mutableStateOf(false) }
    var isAutoApproved = remember { mutableStateOf(false) }

    // Sync the checkbox states with the config on every recomposition
    isAutoTender.value = item.isAutoTender
    isAutoAccept.value = item.isAutoAccept
    // The item field isAutoApprove feeds the checkbox labelled "Auto Approved" below.
    isAutoApproved.value = item.isAutoApprove

    // Built once per composition and passed to the card as its modifier.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(top = 0.dp, bottom = 12.dp)
    STEntryCard(modifier = modifier, content = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The header has no switch, so the tender options below are always visible, whatever
            // the item's state.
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

            // The divider always sits between the header and the options, because nothing here
            // collapses the section.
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

                    // The callback ignores its Boolean argument and flips the current value
                    // instead. It then writes the result into item.isAutoTender, so the reset from
                    // the item on the next recomposition keeps the new value.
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

                    // The label is plain Text with no click handling. Only the checkbox itself
                    // toggles the option.
                    Text(
                        text = "Auto Tender",
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                    // Same flip-then-write pattern as above, applied to item.isAutoAccept.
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

                    // Same pattern again, applied to item.isAutoApprove.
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

/**
 * Holds two independent multi-select lists, pickup and delivery, each built from option values.
 * Changes are written straight into item.pickup and item.delivery.
 */
@Composable
fun STGeneralSettingRedirectLocationCard(item: STGeneralSetting.STRedirectLocationConfig) {
    val selectedPickup = remember { mutableStateOf(listOf<String>()) }
    val selectedDelivery = remember { mutableStateOf(listOf<String>()) }
    // Selections are taken from the item on every composition.
    selectedPickup.value = item.pickup
    // Both lists hold option values, not option labels. An option counts as selected when its
    // value appears in the matching list.
    selectedDelivery.value = item.delivery

    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 12.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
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
                    Text(
                        text = item.label,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        style = MaterialTheme.typography.titleMedium,
                        color = colorResource(id = R.color.entryTextColor)
                    )
                    // Has the same effect as the null checks in the other cards: the hint line
                    // appears only for a non-null hint.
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
                // remember inside the loop is tied to each option's position. The remembered value
                // is overwritten from selectedPickup straight away, though, so only the stored
                // list decides the box.
                item.pickupOptions.forEach { option ->
                    val checked = remember { mutableStateOf(false) }
                    // An option is checked when its value appears anywhere in item.pickup.
                    // Duplicates in the list make no difference to the display.
                    checked.value = selectedPickup.value.contains(option.value)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The parameter holds the new checked value. A fresh mutable copy is
                        // edited: add appends, and remove drops only the first match. For example,
                        // with pickup [A], checking B gives [A, B], and unchecking A then gives
                        // [B]. The result is stored both locally and in item.pickup, so the next
                        // reset keeps it.
                        Checkbox(
                            checked = checked.value,
                            onCheckedChange = { wasChecked ->
                                checked.value = wasChecked
                                val updated = selectedPickup.value.toMutableList()
                                if (wasChecked) {
                                    updated.add(option.value)
                                } else {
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

                // Destination options follow the same rules as pickup, but they are stored in
                // item.delivery.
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
                        // Same edit-and-store steps as pickup, applied to selectedDelivery and
                        // item.delivery.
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

/**
 * Two checkboxes and a two-option radio group, each writing straight into the item's fields. No
 * callback is called.
 */
@Composable
fun STGeneralSettingSensorDataLogsCard(item: STGeneralSetting.STSensorDataLogsConfig) {
    // Overwritten from item.isShowAlert on each composition, so the item decides the box.
    val showAlertData = remember { mutableStateOf(value = false) }
    showAlertData.value = item.isShowAlert

    // Overwritten from item.isConsolidate on each composition, so the item decides the box.
    val needConsolidation = remember { mutableStateOf(value = false) }
    needConsolidation.value = item.isConsolidate

    // The Boolean is turned into the strings "Yes" and "No" so it can be compared with the option
    // values below. For example, isAlertsOnly false gives "No", which selects "Upload all data".
    val uploadAlert = remember { mutableStateOf("Yes") }
    uploadAlert.value = if (item.isAlertsOnly) "Yes" else "No"

    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 12.dp),
        content = {

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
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
                        // A weighted title modifier, so the label shares the 100dp header with the
                        // hint when one exists.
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
                            // The hint text to display. The null check above means it is never
                            // empty because of a null.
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
                        // The first positional argument of CheckboxDefaults.colors is
                        // checkedColor. The new value goes into item.isShowAlert before the local
                        // state, so the next reset from the item shows the same value.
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
                        // Same write-through pattern as above, for item.isConsolidate.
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

                    // The list is rebuilt on every composition. "Yes" means only alert data is
                    // uploaded and "No" means all data, matching how uploadAlert is derived above.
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
                    // A click stores the option value locally, falling back to an empty string for
                    // a null value. It then sets isAlertsOnly to true only when the value is
                    // "Yes". Clicking the row that is already selected writes the same values
                    // again.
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
                            // The first positional argument of RadioButtonDefaults.colors is
                            // selectedColor. onClick is null because the row handles the click.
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

// Card listing the admin role options as checkboxes, checked for roles the setting already holds.
@Composable
fun STGeneralSettingAdminRolesCard(item: STGeneralSetting.STAdminRolesConfig) {
    // Starts empty but is replaced by item.roles in the same composition, so the empty list is
    // never shown.
    var checkedRoles by remember { mutableStateOf<List<STUserRole>>(emptyList()) }
    // The roles the card was first shown with, so an option unchecked below can be checked again.
    val heldRoles = remember(item) { item.roles.toList() }
    // Reset from item.roles on every recomposition. Toggles made below are written back to
    // item.roles, so they survive it.
    checkedRoles = item.roles
    STEntryCard(Modifier.fillMaxWidth().padding(top = 0.dp, bottom = 12.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This header is 80dp tall with no bottom padding, which makes it shorter than the
            // headers of the other cards.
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
                    Text(
                        text = item.label,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        color = colorResource(id = com.fenvitix.single.sensor.R.color.entryTextColor),
                        style = MaterialTheme.typography.titleMedium
                    )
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
            // The role checkboxes always show under the divider, because this card has no switch
            // to collapse them.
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
                // Iterates the options rather than the held roles. A role on the item whose code
                // matches no option stays in item.roles, is never shown, and is untouched by any
                // toggle.
                for (it in item.options) {
                    var checked by remember { mutableStateOf(false) }
                    // An option is checked when any role in checkedRoles has a roleCd equal to the
                    // option's value.
                    checked = checkedRoles.any { role -> role.roleCd == it.value }
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        // The new list replaces checkedRoles and is copied into item.roles. For
                        // example, suppose the roles are [X with code A] and the user checks
                        // option B, which nobody held. A new STUserRole with B's label and code is
                        // appended, giving [X, B]. Unchecking A then gives [B].
                        Checkbox(
                            checked = checked,
                            onCheckedChange = { isChecked ->
                                checked = isChecked
                                checkedRoles = if (isChecked) {
                                    // Adds back the roles held with this code when the card
                                    // was first shown, or else a new role for the option.
                                    checkedRoles + heldRoles.filter { role -> role.roleCd == it.value }
                                        .ifEmpty { listOf(STUserRole(role = it.label, roleCd = it.value)) }
                                } else {
                                    // Removes every role carrying this code, so duplicate roles
                                    // with the same code all go at once.
                                    checkedRoles.filterNot { role -> role.roleCd == it.value }
                                }
                                item.roles = checkedRoles.toMutableList()
                            },
                            colors = CheckboxDefaults.colors(
                                checkedColor = colorResource(id = com.fenvitix.single.sensor.R.color.colorAccent)
                            )
                        )
                        // The option's label is also used as the role name when a new STUserRole
                        // is created above.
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

/**
 * Reports the switch as a copied item, and the two day counts as raw Float values, through
 * separate callbacks.
 */
@Composable
fun STGeneralSettingShipmentDaysCard(
    item: STGeneralSetting.STShipmentDaysConfig,
    onCheckedChange: (STGeneralSetting) -> Unit,
    onActiveDaysChange: (Float) -> Unit,
    onCompleteDaysChange: (Float) -> Unit
) {
    var isChecked by remember { mutableStateOf(false) }
    var isEnabled by remember { mutableStateOf(true) }
    var activeDays by remember { mutableStateOf(0f) }
    var completeDays by remember { mutableStateOf(0f) }

    // Synced from the item on every composition
    activeDays = item.active.value.toFloat()
    // Day counts are converted to Float for the sliders. The labels truncate them, so 3.7 shows as
    // 3.
    completeDays = item.complete.value.toFloat()
    isChecked = item.checked
    // The switch is enabled only when item.disabled is false.
    isEnabled = !item.disabled

    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 12.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.height(110.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        style = MaterialTheme.typography.titleMedium,
                        color = colorResource(R.color.entryTextColor),
                        text = item.label
                    )
                    if (item.hint != null) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 0.dp).weight(1f),
                            style = MaterialTheme.typography.bodyMedium,
                            color = colorResource(R.color.entrySecondaryTextColor),
                            text = item.hint ?: ""
                        )
                    }
                }

                // Emits a copy with only checked changed; disabled keeps the item's value. The
                // position shown comes from item.checked, so it changes only when the caller
                // passes back a new item.
                Switch(
                    modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                    enabled = isEnabled,
                    checked = item.checked,
                    onCheckedChange = {
                        isChecked = it
                        onCheckedChange(item.copy(checked = it))
                    },
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = colorResource(R.color.colorAccent)
                    )
                )
            }
            // The sliders follow the local isChecked, which the switch callback sets at once,
            // until the next recomposition reloads it from item.checked.
            if (isChecked) {
                GeneralSettingDivider()
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 8.dp)
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.entrySecondaryTextColor),
                        text = "Active Days: ${activeDays.toInt()}"
                    )
                    // The range comes from item.active's min and max, and drags produce fractional
                    // values sent raw to onActiveDaysChange. Because activeDays is reset from
                    // item.active.value on recomposition, the thumb holds its dragged position
                    // only once the item reflects it.
                    Slider(
                        value = activeDays,
                        onValueChange = {
                            activeDays = it
                            onActiveDaysChange(it)
                        },
                        valueRange = item.active.min.toFloat()..item.active.max.toFloat(),
                        colors = SliderDefaults.colors(
                            thumbColor = colorResource(R.color.colorAccent),
                            activeTickColor = colorResource(R.color.entryTextColor),
                            activeTrackColor = colorResource(R.color.colorAccent)
                        )
                    )
                }
                // Separates the active days slider from the complete days slider.
                GeneralSettingDivider()
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.entrySecondaryTextColor),
                        text = "Complete Days: ${completeDays.toInt()}"
                    )
                    // Same pattern as the active days slider, using item.complete for the range
                    // and onCompleteDaysChange for the raw value.
                    Slider(
                        value = completeDays,
                        onValueChange = {
                            completeDays = it
                            onCompleteDaysChange(it)
                        },
                        valueRange = item.complete.min.toFloat()..item.complete.max.toFloat(),
                        colors = SliderDefaults.colors(
                            thumbColor = colorResource(R.color.colorAccent),
                            activeTickColor = colorResource(R.color.entryTextColor),
                            activeTrackColor = colorResource(R.color.colorAccent)
                        )
                    )
                }
            }

        }
    }
}

// Card for the shipment assignment acknowledgement setting: label, hint and switch,
// and, while checked, the accept interval slider.
@Composable
fun STGeneralSettingShipmentAssignmentAckCard(
    item: STGeneralSetting.STShipmentAssignmentAckConfig,
    onCheckedChange: (STGeneralSetting) -> Unit,
    onAcceptIntervalChange: (Float) -> Unit) {
    var checked by remember { mutableStateOf(false) }
    var enabled by remember { mutableStateOf(true) }
    // mutableFloatStateOf holds a primitive Float, so the value is not boxed on each slider
    // update.
    var acceptInterval by remember { mutableFloatStateOf(0f) }

    // Reloaded from the item on every composition. The thumb therefore returns to
    // item.acceptInterval.value whenever the card recomposes.
    acceptInterval = item.acceptInterval.value.toFloat()

    checked = item.checked
    // The switch is enabled exactly when item.disabled is false.
    enabled = !item.disabled

    STEntryCard (
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 12.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier
                .height(110.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 16.dp, 8.dp, 16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Unlike the other cards, this label is held to one line and ends with an
                    // ellipsis when too long, instead of wrapping within its half of the header.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        text = item.label,
                        color = colorResource(id = R.color.entryTextColor),
                        style = MaterialTheme.typography.titleMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false
                    )
                    if (item.hint != null) {
                        Text(
                            modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 0.dp)
                            .weight(1f),
                            text = item.hint ?: "",
                            color = colorResource(id = R.color.entrySecondaryTextColor),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // The switch's checked state comes straight from item, not from the local state.
                // The callback receives a copy of item with the new checked value and disabled =
                // false.
                Switch(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 16.dp),
                    checked = item.checked,
                    enabled = enabled,
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = colorResource(id = R.color.colorAccent)
                    ),
                    onCheckedChange = {
                        val updatedAck = item.copy(checked = it).also { ack -> ack.disabled = false }
                        onCheckedChange(updatedAck)
                    }
                )
            }

            // The switch callback here does not set checked, so the interval section appears or
            // hides only after the caller passes back an item whose checked value has changed.
            if (checked) {
                GeneralSettingDivider()
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Combines the interval's own title with the local value truncated to whole
                    // minutes. For example, 12.8 shows as "12 minutes" after the title.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = "${item.acceptInterval.title}: ${acceptInterval.toInt()} minutes",
                        color = colorResource(id = R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // onAcceptIntervalChange receives the raw Float, for example 12.8. The range
                    // runs from item.acceptInterval.min to max. acceptInterval is reloaded from
                    // item.acceptInterval.value on the next recomposition, so the thumb keeps the
                    // dragged position only if the item has been updated by then.
                    Slider(
                        value = acceptInterval,
                        onValueChange = {
                            acceptInterval = it

                            val updatedInterval = item.acceptInterval.copy(
                                value = acceptInterval.toInt(),
                            )

                            item.copy(
                                acceptInterval = updatedInterval
                            )

                            onAcceptIntervalChange(it)
                        },
                        valueRange = item.acceptInterval.min.toFloat()..item.acceptInterval.max.toFloat(),
                        colors = SliderDefaults.colors(
                            thumbColor = colorResource(id = R.color.colorAccent),
                            activeTrackColor = colorResource(id = R.color.colorAccent),
                            activeTickColor = colorResource(id = R.color.entryTextColor)
                        )
                    )
                }
            }
        }
    }
}
