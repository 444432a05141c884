/*
 * Renders a scrolling step screen where each entry of a mixed item list becomes its own card: a
 * quantity field, a weight and volume pair, a two-button OSD toggle, an attempt selector, or an
 * instruction text with links. STStepQtyScreen observes the shared view model's LiveData for the
 * item list and the OSD flag, and passes lambdas that send every edit, tap and link back to that
 * view model. StepQtyContent picks one entry composable for each item by its runtime type.
 * Editable entries keep local text state seeded from the item, write each edit back into the item
 * object, and then call their callback, so the field, the item and the view model see the same
 * text. The functions at the end build fixed sample items and render each entry on its own.
 */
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
import com.fenvitix.single.data.model.v4.step.STStepSelectionItemType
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

/**
 * Connects the shared view model to StepQtyContent. Both LiveData values are observed as Compose
 * state, so a newly posted list or flag recomposes the content. Each callback passes its argument
 * straight to the matching view model method and adds no logic of its own.
 */
@Composable
fun STStepQtyScreen(
    viewModel: STStepSharedViewModel,
) {
    val vm = viewModel
    // Until the LiveData has a value, observeAsState returns null. The list then falls back to
    // empty, so the screen shows only the background.
    val qtyState = vm.qtyLiveData.observeAsState()
    // A null flag counts as false, which gives the first toggle value the accent fill.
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

/**
 * Stateless layout that takes its items as Any and the OSD flag from the caller. isOsd reaches
 * only the toggle entry, and every callback is passed unchanged to the entry that uses it. The
 * when below has no else branch, so an item of any other type takes up a row slot but draws
 * nothing.
 */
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
    // The surface paints the app background colour behind the whole list, including any space the
    // rows do not fill.
    Surface(color = colorResource(id = R.color.appBackground)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rows are composed lazily as they scroll into view. No key is passed to items, so
            // state remembered inside a row belongs to its position in the list.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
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

/**
 * A single numeric card for a quantity. It shows the item's title, uses the unit of measure as the
 * subtitle, and is disabled when item.editable is false.
 */
@Composable
fun QtyEntry(item: STStepQuantityItem, onValueChange: (String) -> Unit) {
    // The controller can be null when no software keyboard controller is available, which is why
    // the Done handler uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember has no key, so item.value is read only on the first composition. After that the
    // field shows what was typed here, not later changes made to the item elsewhere.
    val qtyValue = remember { mutableStateOf(item.value) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
            .testTag("StepQtyLayout"),
        horizontalAlignment = Alignment.Start,
    ) {
        // The instruction appears only when it is non-null and non-empty; both null and "" skip
        // the text and its 10dp gap.
        item.instruction?.takeIf { it.isNotEmpty() }?.let { instruction ->
            STInstructionText(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .testTag("StepQtyInstruction"),
                text = instruction
            )
        }
        // The card is 160dp high and reuses the title as its placeholder; a null value is shown as
        // an empty field. On each edit, local state is set first so the field redraws with the new
        // text. Then item.value is overwritten in place, and the callback gets the text with null
        // mapped to "". For example, typing "12" sets qtyValue and item.value to "12" and calls
        // onValueChange("12"). The Done lambda hides the keyboard and is remembered per
        // controller, so recompositions reuse it.
        StepNumberFieldCard(
            modifier = Modifier
                .height(160.dp)
                .setTagAndId(STTestTag.StepQuantityEntry),
            title = item.title,
            subtitle = item.uom,
            placeholder = item.title,
            value = qtyValue.value ?: "",
            textAlign = TextAlign.Center,
            enabled = item.editable,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrect = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            onValueChange = { value ->
                qtyValue.value = value
                item.value = qtyValue.value
                onValueChange(qtyValue.value ?: "")
            },
            onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                { keyboardController?.hide() }
            }
        )
    }
}

/**
 * Two cards side by side in one row. The weight card is editable and follows the same order as
 * QtyEntry: local state first, then item.weightValue, then onWtValueChange. The volume card is
 * created with enabled = false, and taps on it go to onVolClicked instead.
 */
@Composable
fun WtAndVolEntry(item: STStepWeightAndDimensionItem, onWtValueChange: (String) -> Unit, onVolValueChange: (String) -> Unit, onVolClicked: () -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Both values are seeded once from the item, because remember has no key.
    val wtValue = remember { mutableStateOf(item.weightValue) }
    // volValue changes only through the volume card's onValueChange lambda below, which also
    // writes item.dimensionValue.
    val volValue = remember { mutableStateOf(item.dimensionValue) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // As with the quantity entry, a null or empty instruction is skipped.
        item.instruction?.takeIf { it.isNotEmpty() }?.let { instruction ->
            STInstructionText(
                modifier = Modifier.padding(bottom = 10.dp),
                text = instruction
            )
        }

        // The row height is fixed at 160dp, and Alignment.Top keeps both cards lined up at their
        // top edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) on both cards splits the row width evenly after the 16dp spacer. On a
            // 360dp row, for example, each card gets 172dp. The title and value use smaller type
            // than the quantity card so that two cards fit.
            StepNumberFieldCard(
                modifier = Modifier.fillMaxWidth().weight(1f).setTagAndId(STTestTag.StepWtVolEntry),
                title = item.weightTitle,
                titleStyle = MaterialTheme.typography.titleSmall,
                subtitle = item.weightUom,
                placeholder = item.weightHint,
                value = wtValue.value ?: "",
                valueTextStyle = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                onValueChange = { value ->
                    wtValue.value = value
                    item.weightValue = wtValue.value
                    onWtValueChange(wtValue.value ?: "")
                },
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
            // The fixed 16dp gap is taken from the row width before the weighted cards are
            // measured.
            Spacer(modifier = Modifier.width(16.dp))
            // clickable comes after weight, so the whole card area sends taps to onVolClicked. The
            // lambda is remembered per callback instance. Its keyboard options and Done handler
            // match the weight card.
            StepNumberFieldCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable(
                        onClick = remember(onVolClicked) { { onVolClicked() } }
                    ),
                title = item.dimensionTitle,
                titleStyle = MaterialTheme.typography.titleSmall,
                subtitle = item.dimensionUom,
                placeholder = item.dimensionHint,
                value = volValue.value ?: "",
                valueTextStyle = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
                enabled = false,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                onValueChange = { value ->
                    volValue.value = value
                    item.dimensionValue = volValue.value
                    onVolValueChange(volValue.value ?: "")
                },
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
        }
    }
}

/**
 * Draws one button for each STStepOsdToggleValue, in declaration order, inside a titled card.
 * Which button looks selected depends only on isOsd, not on item.value. A click only reports the
 * button's enum value through onOsdSelectionChange, so the highlight moves only when the caller
 * passes a new isOsd. All buttons are disabled when item.toggleShouldBeDisabled is true.
 */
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
                STEntryTitleText(modifier = Modifier.padding(bottom = 16.dp), text = item.title)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 20.dp, start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The radius is half of the 54dp button height, so the rounded ends form full
                    // semicircles and the pair reads as one pill.
                    val cornerRadius = 27.dp
                    // Index 0 is styled as the left segment, with its left corners rounded. Every
                    // higher index is styled as a right segment, with its right corners rounded,
                    // so the layout looks like a pill only with exactly two values.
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
                                    // With isOsd false, index 0 is filled with the accent colour
                                    // and index 1 is transparent; isOsd true swaps the two.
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
                                // A 2dp accent outline goes on the unselected, transparent segment
                                // only, so its shape stays visible. With isOsd false, for example,
                                // only index 1 gets the outline.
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
                                // The icon is picked by position, not by enum value, so reordering
                                // the enum constants changes which label gets which icon.
                                val iconRes = if (index == 0) R.drawable.ic_jobs else R.drawable.undelivered_fill_bg
                                // The icon's content description is the raw enum constant name.
                                Icon(
                                    modifier = Modifier.size(24.dp),
                                    painter = painterResource(id = iconRes),
                                    contentDescription = toggleValue.name,
                                    tint = if (index == 0) {
                                        // The icon tint swaps with the fill: the accent-filled
                                        // segment uses outlineIconInverseColor, and the
                                        // transparent one uses entrySelectedBackgroundColor.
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
                                // The label is the enum name, lowercased, with its first character
                                // title-cased in the default locale. For example, the constant no
                                // becomes "No", and a constant named YES would become "Yes".
                                Text(
                                    text = toggleValue.name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
                                    color = if (index == 0) {
                                        // The text colour follows the same index and isOsd rule as
                                        // the icon tint, so the icon and label always match.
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

/**
 * A tap-to-choose card that shows an attempt. It has no input of its own: a tap reports
 * onAttemptClicked, and whatever the view model stores in item.value appears on the next
 * composition. Shown outcomes: a value with no desc gives one line; a value with a desc gives two
 * lines; a null or empty value gives the placeholder.
 */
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
                text = instruction
            )
        }
        // The card's test tag and id come from STTestTag, the same way the other entries set
        // theirs.
        STEntryCard(modifier = Modifier.setTagAndId(STTestTag.StepAttemptEntry)) {
            // clickable is applied before padding, so the whole padded area, including the 16dp
            // margins, responds to taps.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = remember(onAttemptClicked) {
                            {
                                // This lambda is remembered per onAttemptClicked instance, so
                                // passing a new callback replaces it.
                                onAttemptClicked()
                            }
                        }
                    )
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                STEntryTitleText(modifier = Modifier.padding(bottom = 16.dp), text = item.title)
                // Copying to a local val lets the isNullOrEmpty check smart-cast the value to
                // non-null String for the Text below.
                val attemptValue = item.value
                if (!attemptValue.isNullOrEmpty()) {
                    Text(
                        text = attemptValue,
                        color = colorResource(id = R.color.entryTextColor),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge
                    )
                    // The description appears only when there is a value and the description is
                    // non-empty; without a value it is never shown.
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
                    // A null placeholder gives an empty text, leaving the title alone in the card.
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

/**
 * A read-only card with a title, a divider and the instruction body. The body is passed to
 * STLinkifyText, and its onLinkClicked reports taps upward, which StepQtyScreen passes to the view
 * model. A null instruction gives an empty body.
 */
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
                    text = item.title
                )
                // The divider sits between the 16dp bottom padding of the title and the 12dp top
                // padding of the body.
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

/**
 * Renders the full list with one instruction, one weight and volume, one quantity and one toggle
 * item, using no-op callbacks. It has no selection item, so the attempt card does not appear here.
 */
@Composable
fun StepQtyContentPreview() {
    MdcTheme {
        // The Any type argument matches the items parameter, which takes unrelated item types in
        // one list.
        val stepQtyContentPreview = listOf<Any>(
            STStepInstructionItem("Deliver", "Deliver for more information visit https://google.com"),
            STStepWeightAndDimensionItem(
                dimensionUom = "oz",
                dimensionTitle = "CHEST VOL",
                dimensionValue = null,
                instruction = "Enter the weight and vol",
                weightUom = "kg",
                weightTitle = "WEIGHT",
                weightHint = "Enter wt",
                weightValue = null,
                dimensionHint = "Enter vol",
                mandatory = true
            ),
            STStepQuantityItem(
                value = "10",
                title = "QUANTITY",
                editable = true,
                instruction = "Enter the qty",
                uom = "Pack"
            ),
            STStepOsdToggleItem(
                title = "ARE THERE ANY OSDS TO THIS STOP?",
                value = STStepOsdToggleValue.no,
                toggleShouldBeDisabled = false
            ),
        )
        // isOsd is false, so the toggle highlights its first button even though each item carries
        // its own value.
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

/**
 * Renders the quantity card alone, with a starting value of "10" and editing enabled.
 */
@Composable
fun QtyEntryPreview() {
    MdcTheme {
        val qtyEntryPreview = STStepQuantityItem(
            value = "10",
            title = "QUANTITY",
            editable = true,
            instruction = "Enter the qty",
            uom = "Pack"
        )
        QtyEntry(
            item = qtyEntryPreview,
            onValueChange = {}
        )
    }
}

/**
 * Renders the toggle alone. The item's value is no, but the highlight comes from the isOsd
 * argument.
 */
@Composable
fun OSDTogglePreview() {
    MdcTheme {
        val osdTogglePreview = STStepOsdToggleItem(
            title = "ARE THERE ANY OSDS TO THIS STOP?",
            toggleShouldBeDisabled = false,
            value = STStepOsdToggleValue.no
        )
        OSDToggle(
            item = osdTogglePreview,
            isOsd = false,
            onOsdSelectionChange = {}
        )
    }
}

/**
 * Both values are null, so each card starts empty and shows its hint text as the placeholder.
 */
@Composable
fun WtAndVolEntryPreview() {
    MdcTheme {
        val wtAndVolPreview = STStepWeightAndDimensionItem(
            dimensionUom = "oz",
            dimensionTitle = "CHEST VOL",
            dimensionValue = null,
            instruction = "Enter the weight and vol",
            weightUom = "kg",
            weightTitle = "WEIGHT",
            weightHint = "Enter wt",
            weightValue = null,
            dimensionHint = "Enter vol",
            mandatory = true
        )
        WtAndVolEntry(
            item = wtAndVolPreview,
            onWtValueChange = {},
            onVolValueChange = {},
            onVolClicked = {}
        )
    }
}

/**
 * Four calls in one theme cover each branch of AttemptSelection: null value, empty value, value
 * alone, and value with description.
 */
@Composable
fun AttemptSelectionPreview() {
    MdcTheme {
        val attemptSelectionPreviewNull = STStepSelectionItem(
            title = "CUSTOMER ATTEMPT",
            instruction = "Enter attempt",
            value = null,
            desc = null,
            placeholder = "Select Attempt",
            itemType = STStepSelectionItemType.attempt
        )
        AttemptSelection(
            item = attemptSelectionPreviewNull,
            onAttemptClicked = {}
        )
        // Empty strings take the same placeholder branch as null, and the empty desc is never
        // reached.
        val attemptSelectionPreviewEmpty = STStepSelectionItem(
            title = "CUSTOMER ATTEMPT",
            instruction = "Enter attempt",
            value = "",
            desc = "",
            placeholder = "Select Attempt",
            itemType = STStepSelectionItemType.attempt
        )
        AttemptSelection(
            item = attemptSelectionPreviewEmpty,
            onAttemptClicked = {}
        )
        // A value with a null desc shows one line, and the null placeholder is not used.
        val attemptSelectionPreviewWithVal = STStepSelectionItem(
            title = "CUSTOMER ATTEMPT",
            instruction = "Enter attempt",
            value = "attempt value",
            desc = null,
            placeholder = null,
            itemType = STStepSelectionItemType.attempt
        )
        AttemptSelection(
            item = attemptSelectionPreviewWithVal,
            onAttemptClicked = {}
        )
        // A value with a non-empty desc shows both lines under the title.
        val attemptSelectionPreviewWithValDesc = STStepSelectionItem(
            title = "CUSTOMER ATTEMPT",
            instruction = "Enter attempt",
            value = "attempt value",
            desc = "attempt desc",
            placeholder = null,
            itemType = STStepSelectionItemType.attempt
        )
        AttemptSelection(
            item = attemptSelectionPreviewWithValDesc,
            onAttemptClicked = {}
        )
    }
}

/**
 * Renders the instruction card with a short plain text body.
 */
@Composable
fun DeliveryInstructionPreview() {
    MdcTheme {
        val deliveryInstructionPreview: STStepInstructionItem = STStepInstructionItem(
            "Deliver",
                    "delivery instruction"
        )
        DeliveryInstruction(
            item = deliveryInstructionPreview,
            onLinkClicked = {}
        )
    }
}
