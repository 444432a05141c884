/*
 * Renders the cards of a general app-configuration screen: a radio list for a unit choice, a radio
 * list for movement options, and a switch that reveals an instruction text field. All three cards
 * share one layout: a fixed-height header row with the label and an optional hint, a
 * GeneralSettingDivider, then the card's own controls. Each card keeps local Compose state but
 * overwrites it from its item on every composition, so the item passed in decides what is shown,
 * and changes reach the caller only through the callbacks. GeneralSettingTextField and
 * GeneralSettingDivider are shared helpers, and the preview renders AppConfigGeneralContent with
 * an empty item list.
 */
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
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.transparentWithFocusIndicatorColors

/**
 * Shows a dropdown-type setting as a list of radio rows under a hard-coded "Unit of Measure"
 * caption, and reports the chosen option's value string through onOptionChange.
 */
@Composable
fun STGeneralSettingDropDownCard(item: STGeneralSetting.STDropdownConfig, onOptionChange: (String) -> Unit) {
    // The option given to mutableStateOf is never shown as it stands, because the next statement
    // replaces it with item.value before the RadioButtons read it.
    val dropdownState = remember { mutableStateOf(STConfigDropdownOption(label = "Fahrenheit", value = "f")) }
    // The selected option always follows the item's current value
    dropdownState.value = item.value

    STEntryCard(modifier = Modifier.fillMaxWidth().padding(top = 0.dp, bottom = 12.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header row is fixed at 105dp. The label and the hint both carry weight(1f), so
            // when a hint exists each gets half the height left after padding, and without a hint
            // the label takes all of it.
            Row(
                modifier = Modifier.height(105.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Label and hint on the left
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp).weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        text = item.label,
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The hint Text is composed only when item.hint is non-null.
                    item.hint?.let {  hint ->
                        Text(
                            modifier = Modifier.fillMaxWidth().padding(top = 0.dp).weight(1f),
                            text = hint,
                            color = colorResource(R.color.entrySecondaryTextColor),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
            // Separates the header from the options. The options column repeats the 16dp side
            // inset that the divider uses.
            GeneralSettingDivider()
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Options
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Unit of Measure",
                    color = colorResource(R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.bodyMedium,
                )

                // One selectable row per option takes the tap, not only the button, which is why
                // the RadioButton has onClick = null. The row's selection semantics read
                // item.value, while the drawn button reads dropdownState. The two agree after each
                // recomposition because the state is copied from item.value.
                item.options.forEach { option ->
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(56.dp)
                                .selectable(
                                    selected = item.value.value == option.value,
                                    role = Role.RadioButton,
                                    onClick = {
                                        // Update the state immediately
                                        dropdownState.value = option

                                        if (item.value.value != option.value) {
                                            // Only a real change is reported. If item.value.value
                                            // is "c", tapping the "c" row sets local state and
                                            // calls nothing, while tapping "f" calls
                                            // onOptionChange("f"). The local write shows the new
                                            // choice at once, but the next composition copies
                                            // item.value back, so the choice lasts only if the
                                            // caller updates the item.
                                            onOptionChange(option.value)
                                        }
                                    },
                                ).padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(
                            selected = dropdownState.value.value == option.value,
                            onClick = null,
                            modifier = Modifier.padding(end = 16.dp),
                            colors = RadioButtonDefaults.colors(selectedColor = colorResource(R.color.colorAccent)),
                        )
                        Text(
                            text = option.label,
                            color = colorResource(R.color.entryTextColor),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Same layout as the dropdown card, but the selection is a plain string read from
 * item.stopOffMovement and matched against each option's value.
 */
@Composable
fun STGeneralSettingStopOffMovementCard(
    item: STGeneralSetting.STStopOffMovementConfig,
    onOptionChange: (String) -> Unit
) {
    // The "P" initial value is replaced by item.stopOffMovement in the next statement, before
    // anything reads it.
    var state by remember { mutableStateOf("P") }
    // Re-sync the selected option from the config on every composition
    state = item.stopOffMovement
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 12.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.height(105.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 16.dp, 8.dp, 16.dp)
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
                    // The hint Text is composed only for a non-null hint. The ?: "" fallback only
                    // gives Text a non-null String.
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
            }
            GeneralSettingDivider()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            ) {
                Text(
                    text = "Movement Options",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.bodyMedium
                )
                // Unlike the dropdown card, every tap is reported, including a tap on the row that
                // is already selected. The callback runs before the local state is written.
                item.options.forEach { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .selectable(
                                selected = item.stopOffMovement == option.value,
                                onClick = {
                                    onOptionChange(option.value)
                                    state = option.value
                                },
                                role = Role.RadioButton
                            )
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The drawn selection follows the local state, which is reset from
                        // item.stopOffMovement on the next composition.
                        RadioButton(
                            selected = state == option.value,
                            onClick = null,
                            modifier = Modifier.padding(end = 16.dp),
                            colors = RadioButtonDefaults.colors(selectedColor = colorResource(R.color.colorAccent))
                        )
                        Text(
                            text = option.label,
                            color = colorResource(R.color.entryTextColor),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows an on/off setting with a switch in the header. While the switch is on, an instruction text
 * field appears below it. Toggles report the whole item, and text edits report the new string.
 */
@Composable
fun STGeneralSettingClockInCard(
    item: STGeneralSetting.STClockInConfig,
    onCheckedChange: (STGeneralSetting) -> Unit,
    onTextValueChange: (String) -> Unit,
) {
    // The three remembered values only hold what the next statements copy from the item, so their
    // initial values never reach the screen.
    var checked by remember { mutableStateOf(false) }
    var instruction by remember { mutableStateOf("") }
    var enabled by remember { mutableStateOf(true) }

    // Local state follows the item on every recomposition.
    checked = item.checked
    instruction = item.inst
    // enabled inverts item.disabled, so a disabled item shows a switch that ignores taps. The
    // instruction field does not take this flag.
    enabled = !item.disabled

    STEntryCard(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.height(110.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 16.dp, bottom = 16.dp).weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        text = item.label,
                        style = MaterialTheme.typography.titleMedium,
                        color = colorResource(R.color.entryTextColor),
                    )
                    if (item.hint != null) {
                        Text(
                            modifier = Modifier.fillMaxWidth().padding(top = 0.dp).weight(1f),
                            text = item.hint ?: "",
                            style = MaterialTheme.typography.bodyMedium,
                            color = colorResource(R.color.entrySecondaryTextColor),
                        )
                    }
                }

                // The switch reads item.checked directly, not the local copy. Its handler writes
                // the new value into item itself and then passes that same item object to the
                // caller, so the caller receives it already changed.
                Switch(
                    modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                    checked = item.checked,
                    enabled = enabled,
                    onCheckedChange = {
                        checked = it
                        item.checked = it
                        onCheckedChange(item)
                    },
                    colors =
                        SwitchDefaults.colors(
                            checkedTrackColor = colorResource(R.color.colorAccent),
                        ),
                )
            }

            // The instruction section follows local checked, which the toggle sets at once, so the
            // field appears or hides on the tap. The next composition re-reads item.checked, which
            // the handler has already changed to match.
            if (checked) {
                GeneralSettingDivider()
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "Instruction",
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.entrySecondaryTextColor),
                    )
                    // Local instruction is written first so typing shows at once. Because it is
                    // recopied from item.inst on every composition, the text stays only if the
                    // caller's handling also updates item.inst.
                    GeneralSettingTextField(
                        instruction,
                        "Instruction...",
                        40.dp,
                        onTextValueChange = {
                            instruction = it
                            onTextValueChange(it)
                        },
                    )
                }
            }
        }
    }
}

/**
 * A single-line text field controlled by the caller: it shows value and forwards every edit,
 * holding no text state of its own. It has a fixed height, transparent colors and no inner
 * padding.
 */
@Composable
fun GeneralSettingTextField(
    value: String,
    placeholder: String,
    height: Dp = 40.dp,
    singleLine: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onTextValueChange: (String) -> Unit
) {
    // This can be null when no software keyboard controller is available. The Done handler then
    // does nothing because of the safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val modifier = Modifier
        .fillMaxWidth()
        .height(height)
        .padding(0.dp)

    // Content padding is zeroed on all sides so the text and placeholder start flush with the
    // surrounding column's inset. The onDone lambda is remembered with the controller as its key,
    // so the same lambda is reused until the controller changes.
    STTextField(
        value = value,
        modifier = modifier,
        textStyle = MaterialTheme.typography.bodyMedium.copy(
            color = colorResource(R.color.entryTextColor),
            textAlign = TextAlign.Start
        ),
        placeholder = {
            Text(
                placeholder,
                color = colorResource(R.color.entrySecondaryTextColor),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        singleLine = singleLine,
        colors = TextFieldDefaults.transparentWithFocusIndicatorColors(),
        onValueChange = onTextValueChange,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        cursorBrush = SolidColor(colorResource(R.color.entryTextColor)),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
            {
                // This only hides the keyboard. Nothing here clears focus from the field.
                keyboardController?.hide()
            }
        }),
        contentPadding = OutlinedTextFieldDefaults.contentPadding(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = 0.dp
        )
    )
}

/**
 * Draws a divider inset 16dp on each side so it lines up with the cards' content padding.
 */
@Composable
fun GeneralSettingDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        color = colorResource(R.color.entryDividerColor)
    )
}

/**
 * Preview of the general settings screen inside MdcTheme, which builds the Compose theme from the
 * app's view-based Material theme.
 */
@Preview(name = "STAppConfigGeneralScreen", showBackground = true)
@Composable
fun STAppConfigGeneralContentPreview() {
    // Because items is empty, no setting cards are passed to the screen, so this preview shows
    // none of the cards defined above.
    MdcTheme {
        // Every callback is a no-op, so interacting with the preview changes nothing.
        AppConfigGeneralContent(
            title = "General",
            subtitle = "Settings",
            items = emptyList(),
            bottomButtonTitle = "Save",
            onCloseClicked = {},
            onHelpClicked = {},
            onBottomButtonClicked = {},
            onSearchValueChange = {},
            onCheckedChange = {}
        )
    }
}
