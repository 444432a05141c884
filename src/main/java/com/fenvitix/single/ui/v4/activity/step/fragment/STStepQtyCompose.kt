package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.step.STStepOsdToggleValue
import com.fenvitix.single.data.model.v4.step.item.STStepInstructionItem
import com.fenvitix.single.data.model.v4.step.item.STStepOsdToggleItem
import com.fenvitix.single.data.model.v4.step.item.STStepQuantityItem
import com.fenvitix.single.data.model.v4.step.item.STStepSelectionItem
import com.fenvitix.single.data.model.v4.step.item.STStepWeightAndDimensionItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.STTestTag
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STEntryTitleText
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STLinkifyText
import com.fenvitix.single.ui.compose.setTagAndId
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import java.util.Locale

private const val TAG = "STStepQtyScreen"

@Composable
fun STStepQtyScreen(
    viewModel: STStepSharedViewModel,
) {
    val vm = viewModel
    val qtyState = vm.qtyLiveData.observeAsState()
    val osdSelectionState = vm.isOsdLiveData.observeAsState()

    StepQtyContent(
        items = qtyState.value ?: emptyList(),
        isOsd = osdSelectionState.value ?: false,
        onQtyValueChange = { value -> vm.onQtyValueChanged(value) },
        onWtValueChange = { value -> vm.onWtValueChange(value) },
        onVolValueChange = { value -> vm.onVolValueChange(value) },
        onVolClicked = { vm.onVolumeEntryClicked() },
        onOsdSelectionChange = { value -> vm.onOsdToggleValueChanged(value) },
        onAttemptClicked = { vm.onAttemptEntryClicked() },
        onLinkClicked = { url -> vm.onLinkClicked(url) }
    )
}

@Composable
fun StepQtyContent(
    items: List<Any>,
    isOsd: Boolean,
    onQtyValueChange: (String) -> Unit,
    onWtValueChange: (String) -> Unit,
    onVolValueChange: (String) -> Unit,
    onVolClicked: () -> Unit,
    onOsdSelectionChange: (STStepOsdToggleValue) -> Unit,
    onAttemptClicked: () -> Unit,
    onLinkClicked: (String) -> Unit
) {
    Surface(color = colorResource(id = R.color.appBackground)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Rows have no key, so remembered state belongs to the list position, not to the
                // item. An element of any type not listed below renders nothing.
                items(items) { item ->
                    // Each step item type has its own entry layout
                    when (item) {
                        is STStepQuantityItem -> QtyEntry(
                            item = item,
                            onValueChange = onQtyValueChange
                        )
                        is STStepWeightAndDimensionItem -> WtAndVolEntry(
                            item = item,
                            onWtValueChange = onWtValueChange,
                            onVolValueChange = onVolValueChange,
                            onVolClicked = onVolClicked
                        )
                        is STStepOsdToggleItem -> OSDToggle(
                            item = item,
                            isOsd = isOsd,
                            onOsdSelectionChange = onOsdSelectionChange
                        )
                        is STStepSelectionItem -> AttemptSelection(
                            item = item,
                            onAttemptClicked = onAttemptClicked
                        )
                        is STStepInstructionItem -> DeliveryInstruction(
                            item = item,
                            onLinkClicked = onLinkClicked
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun QtyEntry(item: STStepQuantityItem, onValueChange: (String) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered without a key, so the item's value is read only when this entry enters
    // composition. Once the LazyColumn disposes the row, for example when it scrolls out of view,
    // this state is lost and rebuilt from item.value.
    val qtyValue = remember { mutableStateOf(item.value) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
            .testTag("StepQtyLayout"),
        horizontalAlignment = Alignment.Start,
    ) {
        // The instruction is shown only when it is non-null and non-empty. Otherwise the card
        // starts at the top padding.
        item.instruction?.takeIf { it.isNotEmpty() }?.let { instruction ->
            STInstructionText(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .testTag("StepQtyInstruction"),
                instruction = instruction
            )
        }
        StepNumberFieldCard(
            modifier = Modifier
                .height(160.dp)
                .setTagAndId(STTestTag.StepQuantityEntry),
            heading = item.title,
            top = item.uom,
            bottom = item.title,
            fieldValue = qtyValue.value ?: "",
            textAlign = TextAlign.Center,
            enabled = item.editable,
            fieldKeyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrect = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            onFieldValueChanged = { value ->
                qtyValue.value = value
                item.value = qtyValue.value
                onValueChange(qtyValue.value ?: "")
            },
            onDoneAction = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                { keyboardController?.hide() }
            }
        )
    }
}

@Composable
fun WtAndVolEntry(item: STStepWeightAndDimensionItem, onWtValueChange: (String) -> Unit, onVolValueChange: (String) -> Unit, onVolClicked: () -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Like the quantity field, both values are read from the item once per composition of this
    // entry. A later change to weightValue or dimensionValue made elsewhere is not shown until the
    // entry is recomposed from scratch.
    val wtValue = remember { mutableStateOf(item.weightValue) }
    val volValue = remember { mutableStateOf(item.dimensionValue) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        item.instruction?.takeIf { it.isNotEmpty() }?.let { instruction ->
            STInstructionText(
                modifier = Modifier.padding(bottom = 10.dp),
                instruction = instruction
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            StepNumberFieldCard(
                modifier = Modifier.fillMaxWidth().weight(1f).setTagAndId(STTestTag.StepWtVolEntry),
                heading = item.weightTitle,
                topSize = MaterialTheme.typography.titleSmall,
                top = item.weightUom,
                bottom = item.weightHint,
                fieldValue = wtValue.value ?: "",
                fieldFontSize = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
                fieldKeyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                onFieldValueChanged = { value ->
                    wtValue.value = value
                    item.weightValue = wtValue.value
                    onWtValueChange(wtValue.value ?: "")
                },
                onDoneAction = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The volume field is disabled, so tapping anywhere on this card runs onVolClicked
            // instead of opening the keyboard. The value is entered outside this card.
            StepNumberFieldCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable(
                        onClick = remember(onVolClicked) { { onVolClicked() } }
                    ),
                heading = item.dimensionTitle,
                topSize = MaterialTheme.typography.titleSmall,
                top = item.dimensionUom,
                bottom = item.weightHint,
                fieldValue = volValue.value ?: "",
                fieldFontSize = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
                enabled = false,
                fieldKeyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                onFieldValueChanged = { value ->
                    volValue.value = value
                    item.dimensionValue = volValue.value
                    onVolValueChange(volValue.value ?: "")
                },
                onDoneAction = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
        }
    }
}

@Composable
fun OSDToggle(item: STStepOsdToggleItem, isOsd: Boolean, onOsdSelectionChange: (STStepOsdToggleValue) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        STEntryCard(modifier = Modifier.setTagAndId(STTestTag.StepOsdToggleEntry)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                STEntryTitleText(modifier = Modifier.padding(bottom = 16.dp), title = item.title)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 20.dp, start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Half of the 54dp button height, so the outer ends of the pair are fully
                    // rounded and the inner edges stay square.
                    val cornerRadius = 27.dp
                    // Styling depends on position in the enum: index 0 is the left half and every
                    // other constant is styled as the right half. The layout assumes exactly two
                    // constants. Reordering the enum swaps which button is filled for a given
                    // isOsd.
                    STStepOsdToggleValue.values().forEachIndexed { index, toggleValue ->
                        Button(
                            onClick = { onOsdSelectionChange(toggleValue) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .height(54.dp),
                            enabled = item.toggleShouldBeDisabled.not(),
                            shape = RoundedCornerShape(
                                topStart = if (index == 0) cornerRadius else 0.dp,
                                bottomStart = if (index == 0) cornerRadius else 0.dp,
                                topEnd = if (index == 0) 0.dp else cornerRadius,
                                bottomEnd = if (index == 0) 0.dp else cornerRadius
                            ),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = if (index == 0) {
                                    if (isOsd) {
                                        colorResource(id = R.color.transparent)
                                    } else {
                                        colorResource(id = R.color.colorAccent)
                                    }
                                } else {
                                    if (isOsd) {
                                        colorResource(id = R.color.colorAccent)
                                    } else {
                                        colorResource(id = R.color.transparent)
                                    }
                                },
                                disabledContainerColor = if (isOsd) {
                                    colorResource(id = R.color.colorAccent)
                                } else {
                                    colorResource(id = R.color.colorAccent)
                                }
                            ),
                            border = if (index == 0) {
                                if (isOsd) {
                                    BorderStroke(2.dp, colorResource(id = R.color.colorAccent))
                                } else {
                                    null
                                }
                            } else {
                                if (isOsd) {
                                    null
                                } else {
                                    BorderStroke(2.dp, colorResource(id = R.color.colorAccent))
                                }
                            }
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                val iconRes = if (index == 0) R.drawable.ic_jobs else R.drawable.undelivered_fill_bg
                                Icon(
                                    modifier = Modifier.size(24.dp),
                                    painter = painterResource(id = iconRes),
                                    contentDescription = toggleValue.name,
                                    tint = if (index == 0) {
                                        if (isOsd) {
                                            colorResource(id = R.color.entrySelectedBackgroundColor)
                                        } else {
                                            colorResource(id = R.color.outlineIconInverseColor)
                                        }
                                    } else {
                                        if (isOsd) {
                                            colorResource(id = R.color.outlineIconInverseColor)
                                        } else {
                                            colorResource(id = R.color.entrySelectedBackgroundColor)
                                        }
                                    },
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = toggleValue.name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
                                    color = if (index == 0) {
                                        if (isOsd) {
                                            colorResource(id = R.color.entrySelectedBackgroundColor)
                                        } else {
                                            colorResource(id = R.color.outlineIconInverseColor)
                                        }
                                    } else {
                                        if (isOsd) {
                                            colorResource(id = R.color.outlineIconInverseColor)
                                        } else {
                                            colorResource(id = R.color.entrySelectedBackgroundColor)
                                        }
                                    },
                                    style = MaterialTheme.typography.titleSmall
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun AttemptSelection(item: STStepSelectionItem, onAttemptClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        item.instruction?.takeIf { it.isNotEmpty() }?.let { instruction ->
            STInstructionText(
                modifier = Modifier.padding(bottom = 10.dp),
                instruction = instruction
            )
        }
        STEntryCard(modifier = Modifier.setTagAndId(STTestTag.StepAttemptEntry)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = remember(onAttemptClicked) {
                            {
                                onAttemptClicked()
                            }
                        }
                    )
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                STEntryTitleText(modifier = Modifier.padding(bottom = 16.dp), title = item.title)
                val attemptValue = item.value
                // isNullOrEmpty treats an empty string the same as null, so "" shows the
                // placeholder. The description is shown only together with a value.
                if (!attemptValue.isNullOrEmpty()) {
                    Text(
                        text = attemptValue,
                        color = colorResource(id = R.color.entryTextColor),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge
                    )
                    item.desc?.takeIf { it.isNotEmpty() }
                        ?.let { desc ->
                            Text(
                                text = desc,
                                color = colorResource(id = R.color.entrySecondaryTextColor),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.labelLarge,
                            )
                        }
                } else {
                    // A null placeholder still renders an empty Text, so the card keeps its title
                    // and padding.
                    Text(
                        text = item.placeholder ?: "",
                        color = colorResource(id = R.color.entrySecondaryTextColor),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
    }
}

@Composable
fun DeliveryInstruction(item: STStepInstructionItem, onLinkClicked: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        STEntryCard(modifier = Modifier.setTagAndId(STTestTag.StepInstructionCard)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                STEntryTitleText(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .setTagAndId(STTestTag.StepInstructionCardTitle),
                    title = item.title
                )
                HorizontalDivider(color = colorResource(id = R.color.entryDividerColor))
                STLinkifyText(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .setTagAndId(STTestTag.StepInstructionCardContent),
                    text = item.instruction ?: "",
                    onLinkClicked = onLinkClicked
                )
            }
        }
    }
}

@Composable
fun StepQtyContentPreview() {
    MdcTheme {
        val stepQtyContentPreview = listOf<Any>(
            STStepInstructionItem("Deliver" to "Deliver for more information visit https://google.com"),
            STStepWeightAndDimensionItem(
                dimensionUnit = "OZ",
                dimensionUom = null,
                dimensionTitle = "CHEST VOL",
                dimensionValue = null,
                dimensionId = null,
                weightAndDimintensionID = null,
                requiredToProceed = true,
                instruction = "Enter the weight and vol",
                leftButtonEnabled = false,
                groupNumber = 1,
                weightUnit = "KG",
                weightUom = "kg",
                weightTitle = "WEIGHT",
                weightHint = "Enter wt",
                weightValue = null,
                autoTab = false
            ),
            STStepQuantityItem(
                required = true,
                maxQty = 10,
                maxQonWLMe = false,
                value = "10",
                minQty = 0,
                title = "QUANTITY",
                order = 1,
                editable = true,
                sellUnitUom = "4",
                instruction = "Enter the qty",
                hint = "Enter qty",
                buyUnitUom = "1",
                include = "include",
                sellToBuyUnitRatio = 1.0f,
                uom = "Pack"
            ),
            STStepOsdToggleItem(
                order = 1,
                title = null,
                instruction = "Enter the OSD",
                includeGroup = "include",
                value = null,
                id = null,
                metaStepId = "100",
                excludeGroup = 10,
                agentInstruction = "Enter the OSD",
                includedInAutomationScan = false,
                toggleShouldBeDisabled = false
            ),
        )
        StepQtyContent(
            items = stepQtyContentPreview,
            isOsd = false,
            onQtyValueChange = {},
            onWtValueChange = {},
            onVolValueChange = {},
            onVolClicked = {},
            onOsdSelectionChange = {},
            onAttemptClicked = {},
            onLinkClicked = {}
        )
    }
}

@Composable
fun QtyEntryPreview() {
    MdcTheme {
        val qtyEntryPreview = STStepQuantityItem(
            required = true,
            maxQty = 21,
            maxQonWLMe = false,
            value = "10",
            minQty = 0,
            title = "QUANTITY",
            order = 1,
            editable = true,
            sellUnitUom = "4",
            instruction = "Enter the qty",
            hint = "Enter qty",
            buyUnitUom = "1",
            include = "include",
            sellToBuyUnitRatio = 1.0f,
            uom = "Pack"
        )
        QtyEntry(
            item = qtyEntryPreview,
            onValueChange = {}
        )
    }
}

@Composable
fun OSDTogglePreview() {
    MdcTheme {
        val osdTogglePreview = STStepOsdToggleItem(
            order = 1,
            title = "ARE THERE ANY OSDS TO THIS STOP?",
            instruction = "Enter the OSD",
            includeGroup = "include",
            id = "10",
            metaStepId = "100",
            excludeGroup = 10,
            agentInstruction = "Enter the OSD",
            includedInAutomationScan = false,
            toggleShouldBeDisabled = false
        )
        OSDToggle(
            item = osdTogglePreview,
            isOsd = false,
            onOsdSelectionChange = {}
        )
    }
}

@Composable
fun WtAndVolEntryPreview() {
    MdcTheme {
        val wtAndVolPreview = STStepWeightAndDimensionItem(
            dimensionUnit = "OZ",
            dimensionUom = null,
            dimensionTitle = "CHEST VOL",
            dimensionValue = null,
            dimensionId = null,
            weightAndDimintensionID = null,
            requiredToProceed = true,
            instruction = "Enter the weight and vol",
            leftButtonEnabled = false,
            groupNumber = 1,
            weightUnit = "KG",
            weightUom = "kg",
            weightTitle = "WEIGHT",
            weightHint = "Enter wt",
            weightValue = null,
            autoTab = false
        )
        WtAndVolEntry(
            item = wtAndVolPreview,
            onWtValueChange = {},
            onVolValueChange = {},
            onVolClicked = {}
        )
    }
}

@Composable
fun AttemptSelectionPreview() {
    MdcTheme {
        // These four items cover the display states in order: null value and description
        // (placeholder), empty strings (also placeholder), value only, and value with description.
        val attemptSelectionPreviewNull = STStepSelectionItem(
            order = 1,
            title = "CUSTOMER ATTEMPT",
            instruction = "Enter attempt",
            value = null,
            desc = null,
            placeholder = "Select Attempt",
            source = "attemptSelection",
            options = "error message",
            editable = true,
            attemptMadeRequired = 10
        )
        AttemptSelection(
            item = attemptSelectionPreviewNull,
            onAttemptClicked = {}
        )
        val attemptSelectionPreviewEmpty = STStepSelectionItem(
            order = 1,
            title = "CUSTOMER ATTEMPT",
            instruction = "Enter attempt",
            value = "",
            desc = "",
            placeholder = "Select Attempt",
            source = "attemptSelection",
            options = "error message",
            editable = true,
            attemptMadeRequired = 10
        )
        AttemptSelection(
            item = attemptSelectionPreviewEmpty,
            onAttemptClicked = {}
        )
        val attemptSelectionPreviewWithVal = STStepSelectionItem(
            order = 1,
            title = "CUSTOMER ATTEMPT",
            instruction = "Enter attempt",
            value = "attempt value",
            desc = null,
            placeholder = null,
            source = "attemptSelection",
            options = "attempt value",
            editable = true,
            attemptMadeRequired = 20
        )
        AttemptSelection(
            item = attemptSelectionPreviewWithVal,
            onAttemptClicked = {}
        )
        val attemptSelectionPreviewWithValDesc = STStepSelectionItem(
            order = 1,
            title = "CUSTOMER ATTEMPT",
            instruction = "Enter attempt",
            value = "attempt value",
            desc = "attempt desc",
            placeholder = null,
            source = "attemptSelection",
            options = "attempt desc",
            editable = true,
            attemptMadeRequired = 20
        )
        AttemptSelection(
            item = attemptSelectionPreviewWithValDesc,
            onAttemptClicked = {}
        )
    }
}

@Composable
fun DeliveryInstructionPreview() {
    MdcTheme {
        val deliveryInstructionPreview: STStepInstructionItem = STStepInstructionItem(
            "Deliver" to
                    "delivery instruction"
        )
        DeliveryInstruction(
            item = deliveryInstructionPreview,
            onLinkClicked = {}
        )
    }
}
