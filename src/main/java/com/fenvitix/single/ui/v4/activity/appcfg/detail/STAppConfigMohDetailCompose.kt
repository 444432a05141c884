// Compose screen of one MOH config detail (or one pre-event): the options of the selected step
// type, edited in place on the config object.
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig
import com.fenvitix.single.data.model.v4.appcfg.mohList
import com.fenvitix.single.data.model.v4.appcfg.realDocCheckList
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohConfigSelection
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemFocus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STCloseHelpButtonTwoLinesAppBar
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.entryColors
import com.fenvitix.single.ui.compose.element.transparentWithFocusIndicatorColors

/**
 * With a pre-event, the list is built by AppConfigMohDetailItemBlock, and a null preEventIndex is
 * treated as 0. Without one, the list holds a single item with a null pre-event and no selections.
 */
@Composable
fun AppConfigMohDetailScreen(viewModel: STAppConfigMohDetailViewModel) {
    Column(modifier = Modifier.fillMaxSize().background(colorResource(id = R.color.appBackground))) {
        STCloseHelpButtonTwoLinesAppBar(
            title = viewModel.title,
            subtitle = viewModel.category.title,
            buttonColor = colorResource(id = R.color.indigo),
            onLeftClicked = viewModel::onBackButtonClicked,
            onRightClicked = viewModel::onHelpButtonClicked
        )
        STInstructionText(modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp), text = viewModel.instruction)
        // Copying into a local val lets the null check smart-cast preEvent to non-null inside the
        // if.
        val preEvent = viewModel.preEvent
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(16.dp),
            content = if (preEvent != null) {
                AppConfigMohDetailItemBlock(preEvent, viewModel.getPreEventList(), viewModel.preEventIndex ?: 0, 0,
                    viewModel.mohConfig, viewModel.showAllowDamageOption())
            } else {
                // The explicit LazyListScope receiver type lets item resolve and gives this branch
                // the same content type as the other one.
                val noPreEvent: LazyListScope.() -> Unit =
                    { item { MohDetailPreEventItem(this, null, emptyList(), 0, viewModel.mohConfig, viewModel.showAllowDamageOption()) } }
                noPreEvent
            }
        )
        // The fields below write into the config objects as the user edits; Save itself only calls
        // the view model.
        STBottomButton(title = "Save", backgroundColor = colorResource(id = R.color.indigo),
            onClick = viewModel::onSaveButtonClicked)
    }
}

/** Preview content: an equipment number config without pre-event. */
@Composable
fun AppConfigMohDetailPreviewContent() {
    LazyColumn {
        // Preview of an equipment number config with no pre-event and the damage option hidden.
        item { MohDetailPreEventItem(this, null, emptyList(), 0, STMohConfig.STMohEquipmentNbr(), false) }
    }
}

/** Preview content: the same config inside a pre-pickup event, as the stager sees it. */
@Composable
fun AppConfigMohDetailStagerPreviewContent() {
    // Preview inside a "pp" pre-event with an empty selection list and the damage option shown.
    LazyColumn(
        content = AppConfigMohDetailItemBlock(
            STPreEventConfig(mode = "pp", event = "Arrived at Pickup", labelCd = ""), emptyList(), 0, 0,
            STMohConfig.STMohEquipmentNbr(), true
        )
    )
}

/**
 * Returns an item lambda instead of drawing anything; when it runs, it hands its own LazyItemScope
 * and the given values to MohDetailPreEventItem.
 */
fun AppConfigMohDetailItemContent(
    preEvent: STPreEventConfig,
    preEventSelections: List<STConfigDropdownOption>,
    preEventIndex: Int,
    dirty: Int,
    mohConfig: STMohConfig,
    showDamageConfig: Boolean
): @Composable LazyItemScope.() -> Unit = {
    MohDetailPreEventItem(this, preEvent, preEventSelections, preEventIndex, mohConfig, showDamageConfig)
}

@Composable
private fun DetailCard(title: String, content: @Composable () -> Unit) {
    STEntryCard(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, color = colorResource(id = R.color.entryTextColor), style = MaterialTheme.typography.titleSmall)
            content()
        }
    }
}

/**
 * The title takes the free width, so the switch sits at the end of the row.
 */
@Composable
private fun SwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, modifier = Modifier.weight(1f), color = colorResource(id = R.color.entryTextColor))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * Each item gets a radio button and its label in one row, selected by value equality. Only the
 * radio button reacts to taps.
 */
@Composable
private fun SelectionRow(items: List<STMohConfigSelection>, selected: String, onSelect: (STMohConfigSelection) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        items.forEach { item ->
            RadioButton(selected = item.value == selected, onClick = { onSelect(item) })
            Text(text = item.label, color = colorResource(id = R.color.entryTextColor), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * The range 1..20 with 18 steps gives 20 stops, one for each whole number, because steps counts
 * only the stops between the ends. The label truncates the value, so 7.0 shows as "7".
 */
@Composable
private fun CapSlider(title: String, value: Float, onValueChange: (Float) -> Unit) {
    Text(text = "$title: ${value.toInt()}", color = colorResource(id = R.color.entrySecondaryTextColor))
    Slider(value = value, onValueChange = onValueChange, valueRange = 1f..20f, steps = 18)
}

@Composable
private fun DetailPlaceholder(text: String, style: TextStyle) {
    Text(text = text, color = colorResource(R.color.entrySecondaryTextColor), textAlign = TextAlign.Start, style = style)
}

/**
 * No singleLine is set, so text can wrap. The colours are transparent with a focus indicator.
 */
@Composable
private fun DetailTextField(value: String, placeholder: @Composable (() -> Unit)?, onValueChange: (String) -> Unit) {
    STTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = MaterialTheme.typography.bodyMedium.copy(color = colorResource(id = R.color.entryTextColor)),
        placeholder = placeholder,
        colors = TextFieldDefaults.transparentWithFocusIndicatorColors()
    )
}

/**
 * Each option gets a local checked state seeded from selected == true, so null counts as
 * unchecked. The toggle factory turns the option and its state into the checkbox handler, and each
 * caller supplies its own factory.
 */
@Composable
private fun OptionChecklist(options: List<STAccessorialEvent>, toggle: (STAccessorialEvent, androidx.compose.runtime.MutableState<Boolean>) -> (Boolean) -> Unit) {
    options.forEach { option ->
        val checked = remember(option) { mutableStateOf(option.selected == true) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = checked.value, onCheckedChange = toggle(option, checked))
            Text(text = option.title, color = colorResource(id = R.color.entryTextColor))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun STPreEventSelectionDetail(preEvent: STPreEventConfig, preEventSelections: List<STConfigDropdownOption>) {
    val expanded = remember { mutableStateOf(false) }
    // Keyed on preEvent, so a different pre-event resets the shown event.
    val selectedEvent = remember(preEvent) { mutableStateOf(preEvent.event) }
    DetailCard("Event") {
        // Expanding and collapsing go through the handler built from the expanded state; the box
        // content gets the selection list and the pre-event.
        ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = STPreEventExpandedToggle(expanded)) {
            PreEventDropdownBox(expanded, selectedEvent, preEventSelections, preEvent)
        }
    }
}

@Composable
fun STPreEventMinMAxDurationDetail(preEvent: STPreEventConfig, preEventIndex: Int) {
    // The fields keep raw text. The pre-event only changes when the text parses as an Int.
    val min = remember(preEvent) { mutableStateOf(preEvent.wMin.toString()) }
    val max = remember(preEvent) { mutableStateOf(preEvent.wMax.toString()) }
    // The index is shown one-based, so index 0 reads as "#1".
    DetailCard("Waiting time (min - max minutes) #${preEventIndex + 1}") {
        Row {
            Column(modifier = Modifier.weight(1f).padding(end = 8.dp)) {
                DetailTextField(min.value, null) { value ->
                    min.value = value
                    // Example: "15" sets wMin to 15, while "" or "1.5" leaves wMin as it was.
                    value.toIntOrNull()?.let { preEvent.wMin = it }
                }
            }
            Column(modifier = Modifier.weight(1f).padding(start = 8.dp)) {
                DetailTextField(max.value, null) { value ->
                    max.value = value
                    value.toIntOrNull()?.let { preEvent.wMax = it }
                }
            }
        }
    }
}

@Composable
fun MohConfigCustomInstructionDetail(value: String, onValueChange: (String) -> Unit) {
    DetailCard("Custom instruction") {
        DetailTextField(value, { DetailPlaceholder("Enter custom instruction here...", MaterialTheme.typography.bodyLarge) }, onValueChange)
    }
}

@Composable
fun MohConfigDamageDetail(moh: STMohConfig.STMohDamage) {
    // Any null along the damage path counts as not mandatory, and a missing cap starts at 5.
    val mandatory = remember(moh) { mutableStateOf(moh.damage?.photo?.mandatory == true) }
    val cap = remember(moh) { mutableStateOf((moh.damage?.photo?.cap ?: 5).toFloat()) }
    DetailCard("Damage photo") {
        SwitchRow("Mandatory", mandatory.value, MohConfigDamagePhotoMandatoryListener(moh, mandatory))
        CapSlider("Photo cap", cap.value, MohConfigDamagePhotoCapListener(moh, cap))
    }
}

@Composable
fun MohConfigDimensionalizerDetail(moh: STMohConfig.STMohDimensionalizer) {
    // Both switches are seeded from moh.ar, and each handler receives the config and its own
    // switch state.
    val arEnabled = remember(moh) { mutableStateOf(moh.ar.enabled) }
    val allowOverride = remember(moh) { mutableStateOf(moh.ar.allowOverride) }
    DetailCard("AR measurement") {
        SwitchRow("AR enabled", arEnabled.value, MohConfigArEnabledListener(moh, arEnabled))
        SwitchRow("Allow override", allowOverride.value, MohConfigAllowOverrideListener(moh, allowOverride))
    }
}

@Composable
fun MohConfigEquipmentNumberDetail(moh: STMohConfig.STMohEquipmentNbr) {
    // Both switches are seeded from moh.containerNbr, and each handler receives the config and its
    // own switch state.
    val replaceable = remember(moh) { mutableStateOf(moh.containerNbr.isReplaceable) }
    val scanner = remember(moh) { mutableStateOf(moh.containerNbr.scannerEnabled) }
    DetailCard("Equipment number") {
        SwitchRow("Replaceable", replaceable.value, MohConfigEquipmentReplaceableListener(moh, replaceable))
        SwitchRow("Scanner enabled", scanner.value, MohConfigScannerEnabledListener(moh, scanner))
    }
}

@Composable
fun MohConfigLineItemFocusDetail(moh: STMohConfig.STMohLineItem) {
    // An unset focus seeds "", which matches no option, so no radio button starts selected.
    val focus = remember(moh) { mutableStateOf(moh.lineItem?.focus?.name ?: "") }
    DetailCard("Focus") {
        // Options are built from every enum constant, with displayName as the label and the
        // constant name as the value.
        STShipmentLineItemFocus.values().map { STMohConfigSelection(label = it.displayName, value = it.name) }.forEach { option ->
            Row(modifier = Modifier.clickable(onClick = MohConfigLineItemFocusClick(option, moh, focus)),
                verticalAlignment = Alignment.CenterVertically) {
                // The row and its radio button use handlers built by the same factory, so tapping
                // either has the same effect.
                RadioButton(selected = focus.value == option.value, onClick = MohConfigLineItemFocusClick(option, moh, focus))
                Text(text = option.label, color = colorResource(id = R.color.entryTextColor))
            }
        }
    }
}

@Composable
fun MohConfigLineItemPhotoDetail(moh: STMohConfig.STMohLineItem) {
    // A missing photo setting starts as "H", and a missing cap starts at 5.
    val photo = remember(moh) { mutableStateOf(moh.lineItem?.photo ?: "H") }
    // The height state is only handed to the change handler; this function lays nothing out with
    // it.
    val height = remember { mutableStateOf(108.dp) }
    val cap = remember(moh) { mutableStateOf((moh.lineItem?.photoCap ?: 5).toFloat()) }
    val photoChange = MohConfigLineItemPhotoChange(moh, photo, height)
    DetailCard("Line item photo") {
        SelectionRow(STMohConfig.mohList(), photo.value) { photoChange(it.value) }
        // While the value is "H" the slider is hidden; any other value shows it.
        if (photo.value != "H") {
            CapSlider("Photo cap", cap.value, MohConfigLineItemPhotoCapChange(moh, cap))
        }
    }
}

@Composable
fun MohConfigLineItemSwitchDetail(moh: STMohConfig.STMohLineItem, showDamageConfig: Boolean) {
    // Every value is read through nullable lineItem paths and falls back to false, "" or 5 when
    // absent.
    val addItem = remember(moh) { mutableStateOf(moh.lineItem?.addItem == true) }
    val removeItem = remember(moh) { mutableStateOf(moh.lineItem?.removeItem == true) }
    val osd = remember(moh) { mutableStateOf(moh.lineItem?.osd == true) }
    val damage = remember(moh) { mutableStateOf(moh.lineItem?.damage?.allowed == true) }
    val damageInstruction = remember(moh) { mutableStateOf(moh.lineItem?.damage?.ins ?: "") }
    val damageMandatory = remember(moh) { mutableStateOf(moh.lineItem?.damage?.photo?.mandatory == true) }
    // A float state holds the cap without boxing and is read through floatValue.
    val damageCap = remember(moh) { mutableFloatStateOf((moh.lineItem?.damage?.photo?.cap ?: 5).toFloat()) }
    DetailCard("Line item options") {
        SwitchRow("Add item", addItem.value, MohConfigLineItemAddItemListener(moh, addItem))
        SwitchRow("Remove item", removeItem.value, MohConfigLineItemRemoveItemListener(moh, removeItem))
        SwitchRow("OS&D", osd.value, MohConfigLineItemAllowOsdToggle(moh, osd))
        // The damage section appears only when the caller allows it, and its details only while
        // the damage switch is on.
        if (showDamageConfig) {
            SwitchRow("Damage", damage.value, MohConfigLineItemAllowDamageToggle(moh, damage))
            // Hiding these fields does not reset their states or the values already written to the
            // config.
            if (damage.value) {
                DetailTextField(damageInstruction.value, { DetailPlaceholder("Enter custom instruction here...", MaterialTheme.typography.bodyLarge) },
                    MohConfigLineItemDamageInstructionChange(moh, damageInstruction))
                SwitchRow("Damage photo mandatory", damageMandatory.value, MohConfigLineItemDamagePhotoMandatoryToggle(moh, damageMandatory))
                CapSlider("Damage photo cap", damageCap.floatValue, MohConfigLineItemDamagePhotoCapSlider(moh, damageCap))
            }
        }
    }
}

@Composable
fun MohConfigMultiSelectionDetail(moh: STMohConfig.STMohMultiSelection) {
    // Same checklist with a handler factory for the main selections.
    DetailCard("Options") { OptionChecklist(moh.selections) { option, checked -> MohConfigMultiSelectionOptionToggle(option, checked) } }
}

@Composable
fun MohConfigMultiSelectionAdditionalDetail(moh: STMohConfig.STMohMultiSelection) {
    DetailCard("Additional options") {
        // The additional selections use a different factory over a different list.
        OptionChecklist(moh.additionalSelections) { option, checked -> MohConfigMultiSelectionAdditionalOptionToggle(option, checked) }
    }
}

@Composable
fun MohConfigSingleSelectionDetail(moh: STMohConfig.STMohSingleSelection) {
    // Single selection uses the same checkboxes; any exclusivity between options is left to the
    // handler factory.
    DetailCard("Options") { OptionChecklist(moh.selections) { option, checked -> MohConfigSingleSelectionOptionToggle(option, checked) } }
}

@Composable
fun MohConfigSurveyDetail(moh: STMohConfig.STMohSurvey) {
    // Each survey question is shown as a checkbox row.
    DetailCard("Questions") { OptionChecklist(moh.questions) { option, checked -> MohConfigSurveyOptionToggle(option, checked) } }
}

@Composable
fun MohConfigNumberDetail(moh: STMohConfig.STMohNumber) {
    // An absent unit seeds "", so no radio button starts selected until one is tapped.
    val uom = remember(moh) { mutableStateOf(moh.number.uom?.value ?: "") }
    DetailCard("Unit") {
        moh.number.uomSelections.forEach { selection ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = uom.value == selection.value, onClick = MohConfigNumberUomSelect(selection, moh, uom))
                Text(text = selection.label, color = colorResource(id = R.color.entryTextColor))
            }
        }
    }
}

@Composable
fun MohConfigOsdQtyDetail(moh: STMohConfig.STMohOsd) {
    val qtyOsd = remember(moh) { mutableStateOf(moh.qtyOsd) }
    DetailCard("OS&D") { SwitchRow("OS&D on quantity mismatch", qtyOsd.value, MohConfigOsdQtyToggle(moh, qtyOsd)) }
}

@Composable
fun MohConfigPhotoDetail(moh: STMohConfig.STMohPhoto) {
    // A missing cap starts at 5, a missing doc check at "O", and null flags count as off.
    val cap = remember(moh) { mutableStateOf((moh.photo.cap ?: 5).toFloat()) }
    val docCheck = remember(moh) { mutableStateOf(moh.photo.doc.docCheck ?: "O") }
    val docRefAssoc = remember(moh) { mutableStateOf(moh.photo.doc.docRefAssoc.enabled == true) }
    val docRef = remember(moh) { mutableStateOf(moh.photo.doc.docRefAssoc.ref ?: "") }
    val ocr = remember(moh) { mutableStateOf(moh.photo.ocr.enabled == true) }
    // The card height state is only passed to the reference-association toggle.
    val cardHeight = remember { mutableStateOf(240.dp) }
    val docCheckChange = MohConfigPhotoDocCheckChange(moh, docCheck)
    DetailCard("Photo") {
        CapSlider("Photo cap", cap.value, MohConfigPhotoCapSlider(moh, cap))
        // The document section shows only when isDoc is true, so null hides it. Text recognition
        // stays visible either way.
        if (moh.photo.doc.isDoc == true) {
            Text(text = "Real document check", color = colorResource(id = R.color.entrySecondaryTextColor))
            SelectionRow(STMohConfig.realDocCheckList(), docCheck.value) { docCheckChange(it.value) }
            SwitchRow("Reference association", docRefAssoc.value, MohConfigPhotoDocRefAssocToggle(moh, docRefAssoc, cardHeight))
            // The reference name field appears only while reference association is on.
            if (docRefAssoc.value) {
                DetailTextField(docRef.value, { DetailPlaceholder("Reference name...", MaterialTheme.typography.bodyMedium) }, MohConfigPhotoDocRefChange(moh, docRef))
            }
        }
        SwitchRow("Text recognition", ocr.value, MohConfigPhotoOcrToggle(moh, ocr))
    }
}

@Composable
fun STMohCustomPhotoLabelDetail(moh: STMohConfig.STMohCustomPhoto) {
    // Keyed on the config, so another custom photo re-seeds all three fields. A null labelCd or
    // instruction shows as empty text.
    val label = remember(moh) { mutableStateOf(moh.label) }
    val labelCd = remember(moh) { mutableStateOf(moh.labelCd ?: "") }
    val instruction = remember(moh) { mutableStateOf(moh.instruction ?: "") }
    DetailCard("Photo label") {
        DetailTextField(label.value, null, STMohCustomPhotoLabelChange(moh, label))
        DetailTextField(labelCd.value, null, STMohCustomPhotoLabelCdChange(moh, labelCd))
        DetailTextField(instruction.value, { DetailPlaceholder("Enter custom instruction here...", MaterialTheme.typography.bodyLarge) },
            STMohCustomPhotoInstructionChange(moh, instruction))
    }
}

@Composable
fun STMohCustomPhotoMandatoryDetail(moh: STMohConfig.STMohCustomPhoto) {
    // Seeded from moh.mandatory; the toggle gets the config and this state.
    val mandatory = remember(moh) { mutableStateOf(moh.mandatory) }
    DetailCard("Mandatory") { SwitchRow("Mandatory", mandatory.value, STMohCustomPhotoMandatoryToggle(moh, mandatory)) }
}

@Composable
fun STMohCustomPhotoCapDetail(moh: STMohConfig.STMohCustomPhoto) {
    // The photo cap slider starts at the config's cap; the same 1..20 range applies.
    val cap = remember(moh) { mutableStateOf(moh.cap.toFloat()) }
    DetailCard("Photo cap") { CapSlider("Photo cap", cap.value, STMohCustomPhotoCapChange(moh, cap)) }
}
