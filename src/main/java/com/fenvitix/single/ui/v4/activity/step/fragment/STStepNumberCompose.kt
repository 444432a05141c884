/*
 * Renders one data-entry step as an instruction line, a titled single-line text field and, for the
 * temperature step only, a two-option segmented toggle. StepNumberContent chooses the item from
 * the shared view model by step type, keeps the typed text and toggle index in composable state,
 * and sends every edit and toggle change back to the view model with that type.
 * StepNumberFieldContent is stateless and lays the pieces out from the values and callbacks it is
 * given. StepNumberFieldCard wraps the text field in a titled container. The previews pass fixed
 * items and callbacks that do nothing.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.step.STStepNumberType
import com.fenvitix.single.data.model.v4.step.item.STStepNumberItem
import com.fenvitix.single.data.model.v4.step.item.STStepNumberToggleItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryFieldContainer
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STSegmentedControl
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.entryWithFocusIndicatorColors
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel

@Composable
fun StepNumberContent(
    type: STStepNumberType,
    viewModel: STStepSharedViewModel,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // This when is used as a value and has no else branch, so a new STStepNumberType value will
    // not compile until it gets a branch here.
    val item = when (type) {
        STStepNumberType.consignee -> viewModel.provideConsigneeNameItem()
        STStepNumberType.chassis -> viewModel.provideChassisNumberItem()
        STStepNumberType.seal -> viewModel.provideSealNumberItem()
        STStepNumberType.bay -> viewModel.provideBayItem()
        STStepNumberType.palletCnt -> viewModel.providePalletCountItem()
        STStepNumberType.loader -> viewModel.provideLoaderNameItem()
        STStepNumberType.exchange -> viewModel.provideBinExchangeItem()
        STStepNumberType.damage -> viewModel.provideDamageItem()
        STStepNumberType.temperature -> viewModel.provideTemperatureItem()
        STStepNumberType.trailer -> viewModel.provideTrailerNumberItem()
    }
    // The remember block runs only on first composition, so later changes to item.value do not
    // reset the field. A null value starts the field empty.
    var inputState by remember { mutableStateOf(item.value ?: "") }
    var toggleSelectedIndexState by remember { mutableStateOf(0) }
    // Only the temperature type gets a toggle item. On each composition its selectedIndex is
    // written into the toggle state. Every other type gets null, so no toggle is drawn and the
    // index stays at 0.
    val toggleItem = if (type == STStepNumberType.temperature) {
        viewModel.provideNumberToggleItem().also {
            toggleSelectedIndexState = it.selectedIndex
        }
    } else null

    // Each keystroke updates local state first, so the field shows the new text. The whole string
    // is then passed to the view model with the step type. Done hides the soft keyboard, and does
    // nothing when no keyboard controller is available.
    StepNumberFieldContent(
        item = item,
        toggleItem = toggleItem,
        value = inputState,
        toggleSelectedIndex = toggleSelectedIndexState,
        keyboardOptions = item.keyboardOptions(),
        onValueChange = {
            inputState = it
            viewModel.onNumberUpdated(type, inputState)
        },
        onDone = { keyboardController?.hide() },
        onToggleSelectionChange = {
            toggleSelectedIndexState = it
            viewModel.onNumberUomSegmentedValueChanged(type, toggleSelectedIndexState)
        }
    )
}

/**
 * Shows a bold, single-line text field inside a titled container. Tapping anywhere in the field
 * focuses it. The caller owns the text value and all callbacks.
 */
@Composable
fun StepNumberFieldCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    placeholder: String?,
    value: String,
    textAlign: TextAlign,
    titleStyle: TextStyle = MaterialTheme.typography.titleMedium, // card title style
    valueTextStyle: TextStyle = MaterialTheme.typography.headlineMedium, // input value style
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
    onDone: KeyboardActionScope.() -> Unit,
) {
    // The same requester is attached to the field and called from its click handler, which is what
    // lets a tap move focus into this field.
    val focusRequest = FocusRequester()

    // The value style keeps the caller's font size but always overrides color, weight and
    // alignment. A null placeholder is drawn as an empty string.
    STEntryFieldContainer(
        modifier = modifier,
        title = title,
        titleStyle = titleStyle,
        subtitle = subtitle,
        textField = {
            STTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 0.dp)
                    .focusRequester(focusRequest)
                    .clickable {
                        // user can tap anywhere inside the entry field to focus
                        focusRequest.requestFocus()
                    },
                textStyle = valueTextStyle.copy(
                    color = colorResource(R.color.entryTextColor),
                    fontWeight = FontWeight.Bold,
                    textAlign = textAlign
                ),
                value = value,
                onValueChange = onValueChange,
                enabled = enabled,
                placeholder = {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = placeholder ?: "",
                        textAlign = textAlign,
                        style = MaterialTheme.typography.bodyLarge
                            .copy(textAlign = textAlign),
                        color = colorResource(R.color.entrySecondaryTextColor)
                    )
                },
                trailingIcon = trailingIcon,
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(onDone = onDone),
                singleLine = true,
                maxLines = 1,
                colors = TextFieldDefaults.entryWithFocusIndicatorColors()
            )
        }
    )
}


/**
 * Holds no state of its own. The caller supplies the current text and toggle index and handles
 * every change through the callbacks.
 */
@Composable
fun StepNumberFieldContent(
    item: STStepNumberItem,
    toggleItem: STStepNumberToggleItem? = null,
    value: String,
    toggleSelectedIndex: Int = 0,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit,
    onDone: KeyboardActionScope.() -> Unit,
    onToggleSelectionChange: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // instruction message
        item.instruction?.let {
            // The instruction is drawn only when it is both non-null and non-empty. A blank value
            // adds no 12dp gap above the card.
            if (it != "") {
                STInstructionText(
                    modifier = Modifier.padding(bottom = 12.dp),
                    text = it,
                )
            }
        }

        // The card height depends on the unit of measure, which is also shown as the card's
        // subtitle.
        StepNumberFieldCard(
            modifier = Modifier
                .height(
                    when (item.uom.isNullOrEmpty()) {
                        // With uom null or "" the card is 130dp. Any non-empty uom, such as "F" in
                        // the temperature preview, gives 160dp.
                        true -> 130.dp
                        false -> 160.dp
                    }
                ),
            title = item.title,
            textAlign = TextAlign.Center,
            subtitle = item.uom,
            placeholder = item.hint,
            value = value,
            keyboardOptions = keyboardOptions,
            onValueChange = onValueChange,
            onDone = onDone,
        )

        // The toggle section appears only when a toggle item is passed in, which StepNumberContent
        // does only for temperature.
        if (toggleItem != null){
            // List order sets the index meaning: 0 is firstLabel and 1 is secondLabel. In the
            // temperature preview, index 0 selects "F" and index 1 selects "C".
            val unitOfMeasureOptions = listOf(
                toggleItem.firstLabel,
                toggleItem.secondLabel
            )
            STEntryFieldContainer(
                modifier = Modifier.fillMaxWidth().height(130.dp)
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                title = toggleItem.title,
            ) {
                // The starting selection comes from toggleSelectedIndex. Each selection reports
                // the tapped index back through the lambda below.
                STSegmentedControl(
                    items = unitOfMeasureOptions,
                    defaultSelectedItemIndex = toggleSelectedIndex,
                    itemWidth = 150.dp,
                    cornerRadius = 50,
                ) {
                    // The raw index is forwarded unchanged. StepNumberContent stores it and passes
                    // it to the view model along with the step type.
                    onToggleSelectionChange(it)
                }
            }
        }
    }
}


/********************/
/**** PREVIEW ****/
/*******************/

// Consignee Name
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun StepConsigneeNameContentPreview() {
    // No uom is set, so the card is 130dp. Passing a null toggle item means no segmented control
    // is drawn.
    MdcTheme {
        StepNumberFieldContent(
            item = STStepNumberItem(
                title = "What's The Consignee's Name?",
                instruction = "DALLAS, TX",
                hint = "Consignee Name",
                value = "",
                numberType = STStepNumberType.consignee,
            ),
            toggleItem = null,
            value = "",
            toggleSelectedIndex = 0,
            onValueChange = {},
            onDone = {},
            onToggleSelectionChange = {},
        )
    }
}

// Damage Qty
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun StepDamageQtyContentPreview() {
    // Toggle item, toggle index and keyboard options are left at their defaults, so the result is
    // a 130dp card with no toggle.
    MdcTheme {
        StepNumberFieldContent(
            item = STStepNumberItem(
                title = "Enter Damage Qty",
                instruction = "DALLAS, TX",
                hint = "Damage QTY",
                value = "",
                numberType = STStepNumberType.damage,
            ),
            value = "",
            onValueChange = {},
            onDone = {},
            onToggleSelectionChange = {},
        )
    }
}

// Temperature
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun StepTemperatureContentPreview() {
    // The uom "F" makes the card 160dp and fills its subtitle. Toggle index 0 pre-selects the
    // first label, "F".
    MdcTheme {
        StepNumberFieldContent(
            item = STStepNumberItem(
                title = "Enter Temperature",
                instruction = "DALLAS, TX",
                hint = "Temperature",
                numberType = STStepNumberType.temperature,
                value = "",
                uom = "F",
            ),
            toggleItem = STStepNumberToggleItem(
                title = "Degrees in Fahrenheit?",
                firstLabel = "F",
                secondLabel = "C",
                selectedIndex = 0,
                numberType = STStepNumberType.temperature,
            ),
            value = "",
            toggleSelectedIndex = 0,
            onValueChange = {},
            onDone = {},
            onToggleSelectionChange = {},
        )
    }
}
