/*
 * Renders an equipment step as a vertical list of cards, each chosen by the runtime type of a
 * heterogeneous item model. STStepEquipmentScreen observes two LiveData streams from the shared
 * view model and passes plain values and callbacks to StepEquipmentContent. StepEquipmentContent
 * dispatches each element to EquipmentItem, ContainerItem, BobtailItem or PinItem. Edits and taps
 * flow back only through those callbacks into the view model. The one piece of remembered UI state
 * is the checkbox flag in BobtailItem, and every card uses Instruction to show an optional line of
 * text above it.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckBox
import androidx.compose.material.icons.rounded.CheckBoxOutlineBlank
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.step.STContainerReturnType
import com.fenvitix.single.data.model.v4.step.STStepYesNoType
import com.fenvitix.single.data.model.v4.step.item.STStepBobtailItem
import com.fenvitix.single.data.model.v4.step.item.STStepContainerItem
import com.fenvitix.single.data.model.v4.step.item.STStepEquipmentItem
import com.fenvitix.single.data.model.v4.step.item.STStepRightItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STEntryTitleText
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.entryWithFocusAndDisableIndicatorColors
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel

private const val TAG = "STStepEquipmentScreen"

@Composable
fun STStepEquipmentScreen(
    viewModel: STStepSharedViewModel,
) {
    // Until the LiveData emits, this is null, and the list below receives an empty list, so the
    // screen renders an empty surface rather than failing.
    val items by viewModel.equipmentLiveData.observeAsState()
    // Falls back to an empty string so the text field always receives a non-null value, even
    // before the view model has published a number.
    val equipmentNbr = viewModel.equipmentNbrLiveData.observeAsState().value ?: ""
    StepEquipmentContent(
        equipmentNbr = equipmentNbr,
        items = items ?: emptyList(),
        onEquipmentValueChange = { viewModel.onEquipmentUpdated(it) },
        onScanContainerClicked = { viewModel.onScanContainerClicked() },
        onContainerClicked = { viewModel.onSelectContainerClicked() },
        onBobtailChecked = { viewModel.onReturnTypeSelected(it) },
        onTopFreightChecked = { viewModel.onTopFreightSelected(it) }
    )
}

/**
 * Stateless: every value comes in as a parameter and every user action leaves through a callback.
 * Because the when below has no else branch, an element of any type other than the four matched
 * ones produces no UI at all.
 */
@Composable
fun StepEquipmentContent(
    equipmentNbr: String,
    items: List<Any>,
    onEquipmentValueChange: (String) -> Unit,
    onScanContainerClicked: () -> Unit,
    onContainerClicked: () -> Unit,
    onBobtailChecked: (STContainerReturnType?) -> Unit,
    onTopFreightChecked: (Boolean) -> Unit,
) {
    Surface(color = colorResource(id = R.color.appBackground)) {
        LazyColumn(Modifier.fillMaxWidth()) {
            // No key is supplied, so list entries are identified by their position. This matters
            // for BobtailItem, whose remembered checkbox state is tied to the slot it is composed
            // in.
            items(items) { item ->
                when (item) {
                    is STStepEquipmentItem -> EquipmentItem(
                        equipmentNbr,
                        item,
                        onEquipmentValueChange,
                        onScanContainerClicked
                    )
                    is STStepContainerItem -> ContainerItem(item, onContainerClicked)
                    is STStepBobtailItem -> BobtailItem(item, onBobtailChecked, onTopFreightChecked)
                    is STStepRightItem -> PinItem(item)
                }
            }
        }
    }
}

/**
 * The text shown in the field comes from the value parameter (the view model's equipment number),
 * not from the item. The item supplies only labels: instruction, title, hint and scan button text.
 */
@Composable
fun EquipmentItem(
    value: String,
    item: STStepEquipmentItem,
    onEquipmentValueChange: (String) -> Unit,
    onScanContainerClicked: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp)
    ) {
        Instruction(item.instruction)
        // The card has a fixed 190dp height. The title below carries weight(1f), so it stretches
        // to fill whatever height the text field and button leave over, and those two sit at the
        // bottom of the card.
        STEntryCard(
            Modifier
                .fillMaxWidth()
                .height(190.dp)
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                STEntryTitleText(
                    text = item.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .weight(1f),
                    style = MaterialTheme.typography.titleMedium
                )
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(0.dp)
                ) {
                    EquipmentTextField(value, item.equipmentNbrHintText, onEquipmentValueChange)
                }
                // The transparent container color combined with accent content color makes this
                // look like a text link while keeping full-width Button behavior. The click goes
                // straight to onScanContainerClicked.
                Button(
                    onClick = onScanContainerClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = R.color.transparent),
                        contentColor = colorResource(id = R.color.colorAccent),
                    ),
                ) {
                    Text(text = item.scanText)
                }
            }
        }
    }
}

@Composable
fun EquipmentTextField(
    value: String,
    placeholder: String,
    onEquipmentValueChange: (String) -> Unit,
) {
    // Not wrapped in remember, so a new requester is created on each recomposition. Within one
    // composition pass, the focusRequester modifier and the click handler share the same instance.
    val focusRequester = FocusRequester()
    val modifier = Modifier
        .fillMaxWidth()
        .padding(0.dp)
        .focusRequester(focusRequester)
        .clickable {
            focusRequester.requestFocus()
        }
    val textStyle = MaterialTheme.typography.titleLarge.copy(
        color = colorResource(id = R.color.entryTextColor),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )

    val keyboardController = LocalSoftwareKeyboardController.current

    // Input is uppercased character by character and autocorrect is off, so typed equipment
    // identifiers are not altered by the keyboard. The action key shows Done instead of moving
    // focus onward.
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Characters,
        autoCorrect = false,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done
    )

    // Done only hides the soft keyboard when a controller is available. It does not clear focus or
    // submit the value, because each edit has already been reported through onValueChange.
    val keyboardActions = KeyboardActions(onDone = {
        keyboardController?.hide()
    })

    val colors = TextFieldDefaults.entryWithFocusAndDisableIndicatorColors()

    // The field is controlled: it is given the caller's value, and each edit is handed to
    // onEquipmentValueChange. The field is fixed to a single line, so Done is the only keyboard
    // exit.
    STTextField(
        value = value,
        onValueChange = onEquipmentValueChange,
        modifier = modifier,
        enabled = true,
        textStyle = textStyle,
        placeholder = {
            Text(
                text = placeholder,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.entrySecondaryTextColor),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.Center)
            )
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        colors = colors,
    )
}

/**
 * The whole card is clickable and reports through onContainerClicked. There is no separate button;
 * selecting or changing a container is a tap on the card.
 */
@Composable
fun ContainerItem(item: STStepContainerItem, onContainerClicked: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Instruction(item.instruction)
        STEntryCard(
            Modifier
                .fillMaxWidth()
                .height(if (item.container != null) 240.dp else 90.dp)
                .clickable { onContainerClicked() }
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                STEntryTitleText(
                    text = item.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    style = MaterialTheme.typography.titleMedium
                )
                // The let block ends with ContainerColumn, which returns Unit, so the result is
                // never null when a container exists. The elvis therefore falls through to the
                // hint text only when item.container is null.
                item.container?.let {
                    // Each field falls back to naText on its own. For example, a container with a
                    // code but a null size shows the code and naText in the size row.
                    ContainerRow(item.codeTitleText, it.code ?: item.naText)
                    ContainerDivider()
                    ContainerRow(item.sizeTitleText, it.size ?: item.naText)
                    ContainerDivider()
                    // The description is shown in a column rather than a row because it can be
                    // long. It gets the full width for up to two lines, and anything beyond that
                    // is ellipsized.
                    ContainerColumn(item.typeTitleText, it.desc ?: item.naText)

                } ?: Text(
                    text = item.hintText,
                    modifier = Modifier.padding(top = 2.dp),
                    color = colorResource(id = R.color.entrySecondaryTextColor),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}

@Composable
fun ContainerDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(vertical = 12.dp),
        color = colorResource(id = R.color.entryDividerColor)
    )
}

/**
 * The title takes weight 1f, which pushes the bold value to the right edge. A long title therefore
 * wraps instead of squeezing the value.
 */
@Composable
fun ContainerRow(title: String, value: String) {
    Row(Modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.entryTextColor),
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = value,
            color = colorResource(id = R.color.entryTextColor),
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * Stacks the title above the bold value. Unlike ContainerRow, the value is capped at two lines
 * with an ellipsis.
 */
@Composable
fun ContainerColumn(title: String, value: String) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = title,
            color = colorResource(id = R.color.entryTextColor),
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = value,
            color = colorResource(id = R.color.entryTextColor),
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
fun BobtailItem(
    item: STStepBobtailItem,
    onBobtailChecked: (STContainerReturnType?) -> Unit,
    onTopFreightChecked: (Boolean) -> Unit
) {
    // The initial flag is taken from item.checked only at first composition, because remember has
    // no key. After that it changes only through taps, even if a later item in the same slot
    // carries a different checked value.
    var checked by remember { mutableStateOf(item.checked) }
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Instruction(item.instruction)
        STEntryCard(
            Modifier
                .fillMaxWidth()
                .clickable {
                    // The local flag flips first and the new value is then reported. For the
                    // bobtail type, checking sends STContainerReturnType.bobtail and unchecking
                    // sends null. Any other type, for example top freight, sends the plain Boolean
                    // to onTopFreightChecked.
                    checked = !checked
                    if (item.type == STStepYesNoType.bobtail) {
                        onBobtailChecked.invoke(if (checked) STContainerReturnType.bobtail else null)
                    } else {
                        onTopFreightChecked.invoke(checked)
                    }
                }
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = R.color.entryTextColor),
                    style = MaterialTheme.typography.bodyLarge,
                )

                // The icon and its accessibility description both follow the local flag. For
                // example, a title of "Bobtail" reads "Bobtail checked" after one tap from
                // unchecked.
                Icon(
                    imageVector = if (checked) Icons.Rounded.CheckBox else Icons.Rounded.CheckBoxOutlineBlank,
                    contentDescription = if (checked) "${item.title} checked" else "${item.title} unchecked",
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(id = R.color.entryTextColor),
                )
            }
        }
    }
}

/**
 * Read-only card with no click handling: the title sits on the left and the value on the right. A
 * null item.value is shown as naText.
 */
@Composable
fun PinItem(item: STStepRightItem) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Instruction(item.instruction)
        STEntryCard(
            Modifier
                .fillMaxWidth()
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = R.color.entryTextColor),
                    style = MaterialTheme.typography.bodyLarge,
                )

                Text(
                    text = item.value ?: item.naText,
                    color = colorResource(id = R.color.entryTextColor),
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

/**
 * Shared by all four card types to render an optional instruction above the card. A null or empty
 * string renders nothing, and the check guarantees the non-null assertion below holds.
 */
@Composable
fun Instruction(instruction: String?) {
    if (instruction.isNullOrEmpty().not()) {
        STInstructionText(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            instruction!!
        )
    }
}

@Preview
@Composable
fun StepEquipmentContentPreview() {
    MdcTheme {
    }
}
