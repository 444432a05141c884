/*
 * Renders the manifest quantity step: a list of shipments, each with its quantity and load type,
 * plus a full-screen overlay for typing a new quantity for one shipment. STStepManifestQtyScreen
 * reads the instruction, labels and LiveData from the shared step view model. It passes plain
 * values and callbacks down to STStepManifestQtyContent, which has no view model dependency and
 * can therefore be previewed. A single osdEnabled flag chooses, for the header and for every row,
 * between a card with an OSD switch and a card with an edit icon. Rows report only their list
 * index, and the overlay is composed whenever the view model's shipment-for-update LiveData holds
 * a value.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress
import com.fenvitix.single.data.model.shipment.info.STShipmentOsd
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.entryWithFocusIndicatorColors
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel

/**
 * Holds no state of its own, so what is shown is decided entirely by the two observed LiveData
 * values and the view model's text getters.
 */
@Composable
fun STStepManifestQtyScreen(
    viewModel: STStepSharedViewModel
) {
    // Read directly rather than through observeAsState, unlike the two values below.
    val instruction = viewModel.manifestQtyInstruction
    // Starts as an empty list until the LiveData emits, so the first frame shows the header with
    // no rows; each later emission recomposes the list.
    val items by viewModel.manifestShipments.observeAsState(emptyList())
    // Null means no shipment is being edited and the overlay is not composed at all; a non-null
    // value opens the overlay for that shipment.
    val shipmentForUpdate by viewModel.shipmentForQtyUpdateLiveData.observeAsState()

    // Children of a Box are stacked in order, so the entry composed after the list is drawn on top
    // of it, and its translucent full-size surface covers the list while a quantity is edited.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Only plain strings, the list and method references cross this boundary, which keeps the
        // content composable free of the view model.
        STStepManifestQtyContent(
            instruction = instruction,
            shipmentNbrText = viewModel.shipmentNbrText(),
            qtyText = viewModel.quantityText(),
            osdText = viewModel.osdText(),
            osdEnabled = viewModel.osdEnabled(),
            items = items,
            onOsdSwitchCheckChanged = viewModel::onOsdSwitchCheckChanged,
            onUpdateQtyTapped = viewModel::onUpdateShipmentQtyTapped
        )

        // The delegated state is read again through !! inside this block and inside the save
        // lambda; the lambda reads it when Save is tapped, so it uses whichever shipment the
        // LiveData holds at that moment.
        if (shipmentForUpdate != null) {
            // The title is the shipment number and the starting text is the shipment's current
            // qty; the subtitle is built by the view model from that same shipment number.
            STStepManifestQtyEntry(
                title = shipmentForUpdate!!.shipmentNbr,
                subtitle = viewModel.shipmentManifestQtyUpdateEntrySubtitle(
                    shipmentForUpdate!!.shipmentNbr
                ),
                qty = shipmentForUpdate!!.qty,
                placeholder = viewModel.shipmentManifestQtyUpdateEntryPlaceholder(),
                onCancelButtonClicked = viewModel::onShipmentManifestUpdateQtyCancelButtonClicked,
                cancelButtonText = viewModel.cancelButtonText,
                onSaveButtonClicked = {
                    viewModel.onShipmentManifestUpdateQtySaveButtonClicked(
                        shipmentForUpdate!!.id ?: "",
                        it
                    )
                },
                saveButtonText = viewModel.saveButtonText
            )
        }
    }
}

/**
 * Lays out a rounded card inset from the sides and top, holding title, divider, subtitle, the
 * numeric field and the button row in that order. Text typed here reaches the caller only through
 * Save; Cancel reports nothing about it.
 */
@Composable
fun STStepManifestQtyEntry(
    title: String,
    subtitle: String,
    qty: String,
    placeholder: String,
    onCancelButtonClicked: () -> Unit,
    cancelButtonText: String,
    onSaveButtonClicked: (String) -> Unit,
    saveButtonText: String
) {
    // Holds the text being edited. Save is given this value, not the incoming qty.
    // Start the entry from the shipment's current quantity
    val inputQty = remember(qty) { mutableStateOf(qty) }

    // Fills the whole screen with a translucent colour so the overlay reads as a modal layer over
    // the list below it.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(R.color.transparent_90)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            // Padding comes before background in the chain, so the rounded background covers only
            // the inset area; swapping the order would paint into the 16dp and 40dp margins as
            // well.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 40.dp)
                    .background(
                        color = colorResource(R.color.entryBgColor),
                        shape = RoundedCornerShape(16.dp)
                    )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Fixed 48dp height keeps the title row the same size whatever the title text
                    // is.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = title,
                            color = colorResource(R.color.entryTextColor),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp),
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 10.dp),
                    ) {
                        Text(
                            text = subtitle,
                            color = colorResource(R.color.entrySecondaryTextColor),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // Value and onValueChange form a loop: each keystroke writes the buffer, the
                    // buffer change recomposes this card, and the field then shows the new text.
                    // Without the write back, the field would keep showing the old value.
                    STStepManifestQtyEntryTextField(
                        value = inputQty.value,
                        placeholder = placeholder,
                        onValueChange = { inputQty.value = it }
                    )
                    // Gets the same buffer value as the field, so each recomposition rebuilds the
                    // Save click with the latest text.
                    STStepManifestQtyEntryButton(
                        value = inputQty.value,
                        onCancelButtonClicked = onCancelButtonClicked,
                        cancelButtonText = cancelButtonText,
                        onSaveButtonClicked = onSaveButtonClicked,
                        saveButtonText = saveButtonText
                    )
                }
            }
        }
    }
}

/**
 * Numeric single-line field that takes focus and opens the soft keyboard when it enters
 * composition; it holds no text itself, so the caller owns the value.
 */
@Composable
fun STStepManifestQtyEntryTextField(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit
) {
    // Remembered so the same requester stays attached to the field across recompositions; a new
    // instance on each pass would not be the one attached when the effect asks for focus.
    val focusRequester = remember { FocusRequester() }
    // May be null when no keyboard controller is available, which is why every use below goes
    // through a safe call.
    val controller = LocalSoftwareKeyboardController.current
    // Bring up the keyboard as soon as the entry is shown
    LaunchedEffect(Unit) {
        // LaunchedEffect runs after the composition is applied, by which time the focusRequester
        // modifier is attached to the field. Keyed on Unit, it runs once each time the overlay
        // enters composition, not on every keystroke.
        focusRequester.requestFocus()
        // Shows the keyboard explicitly as well as focusing the field; this is skipped when the
        // controller is null.
        controller?.show()
    }
    // KeyboardType.Number only asks for a numeric keyboard and does not filter characters, and
    // nothing here parses or checks the text, so Save may receive an empty or non-numeric string.
    // The Done action only hides the keyboard; saving still needs the Save button. The clickable
    // modifier requests focus again when the field is tapped after the keyboard was dismissed.
    STTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp)
            .focusRequester(focusRequester)
            .clickable { focusRequester.requestFocus() },
        enabled = true,
        singleLine = true,
        maxLines = 1,
        placeholder = {
            Text(
                text = placeholder,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.entrySecondaryTextColor),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.Center)
            )
        },
        trailingIcon = {},
        textStyle = MaterialTheme.typography.headlineMedium.copy(
            color = colorResource(R.color.entryTextColor),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        ),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                controller?.hide()
            }
        ),
        colors = TextFieldDefaults.entryWithFocusIndicatorColors(),
    )
}

/**
 * Two equal transparent buttons separated by a 20dp spacer; weight(1f) on each splits the width
 * left after the spacer in half.
 */
@Composable
private fun STStepManifestQtyEntryButton(
    value: String,
    onCancelButtonClicked: () -> Unit,
    cancelButtonText: String,
    onSaveButtonClicked: (String) -> Unit,
    saveButtonText: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cancel passes no argument, so the typed text is dropped; the overlay stays on screen
        // until the observed shipment becomes null.
        Button(
            onClick = { onCancelButtonClicked() },
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.transparent)),
        ) {
            Text(
                text = cancelButtonText,
                color = colorResource(R.color.entrySecondaryTextColor),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        }

        Spacer(modifier = Modifier.width(20.dp))

        // Passes the text exactly as typed, with no trimming or conversion; for example, typing 12
        // over a starting qty of 10 calls onSaveButtonClicked("12").
        Button(
            onClick = { onSaveButtonClicked(value) },
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.transparent)),
        ) {
            Text(
                text = saveButtonText,
                color = colorResource(R.color.colorAccent),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * Preview of the entry overlay with fixed strings and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun STStepManifestQtyEntryPreview() {
    MdcTheme {
        STStepManifestQtyEntry(
            title = "Title",
            subtitle = "Subtitle",
            qty = "1",
            placeholder = "9",
            onCancelButtonClicked = { },
            cancelButtonText = "Cancel",
            onSaveButtonClicked = { },
            saveButtonText = "Save"
        )
    }
}

/**
 * Draws the optional instruction, a header row and a lazy list of shipment cards. osdEnabled
 * applies to the header and to every row alike, so the header columns always match the card type.
 * Callbacks receive the row's position in items, not an id, so the receiver must look the shipment
 * up in the same list.
 */
@Composable
fun STStepManifestQtyContent(
    instruction: String?,
    shipmentNbrText: String,
    qtyText: String,
    osdText: String,
    osdEnabled: Boolean,
    items: List<STShipmentEntity>,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onOsdSwitchCheckChanged: (Int, Boolean) -> Unit,
    onUpdateQtyTapped: (Int) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(R.color.appBackground)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Null and empty instructions both skip the text entirely, so no top gap is left above
            // the header.
            if (!instruction.isNullOrEmpty()) {
                STInstructionText(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    instruction
                )
            }
            // In OSD mode the header adds a third label above the switch column; without it the
            // OSD label is omitted and the qty label's end padding grows from 30dp to 50dp.
            if (osdEnabled) {
                STManifestQtyWithOsdHeader(
                    shipmentNbrText,
                    qtyText,
                    osdText
                )
            } else {
                STManifestQtyNoOsdHeader(
                    shipmentNbrText,
                    qtyText
                )
            }
            // fillMaxSize makes the list take the space left below the header; contentPadding
            // defaults to zero, and the screen does not pass a value for it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                contentPadding = contentPadding
            ) {
                // No key is given, so rows are identified by position and state remembered inside
                // a card belongs to its index; the OSD card re-derives its switch state from the
                // entity on every recomposition, so it follows whichever entity sits at that
                // index.
                itemsIndexed(items) { index, shipment ->
                    if (osdEnabled) {
                        STManifestQtyWithOsdCard(shipment, onOsdSwitchCheckChanged, index)
                    } else {
                        STManifestQtyNoOsdCard(shipment, onUpdateQtyTapped, index)
                    }
                }
            }
        }
    }
}

/**
 * The shipment label takes the remaining width through weight(1f); its 32dp start equals the 16dp
 * list inset plus the 16dp start padding of each card's shipment number.
 */
@Composable
private fun STManifestQtyWithOsdHeader(
    shipmentNbrText: String,
    qtyText: String,
    osdText: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 0.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = shipmentNbrText,
            modifier = Modifier
                .weight(1f)
                .padding(start = 32.dp, end = 8.dp),
            color = colorResource(R.color.colorSubtitle),
            style = MaterialTheme.typography.bodySmall
        )

        Text(
            text = qtyText,
            modifier = Modifier.padding(start = 16.dp, end = 30.dp),
            color = colorResource(R.color.colorSubtitle),
            style = MaterialTheme.typography.bodySmall
        )

        Text(
            text = osdText,
            modifier = Modifier.padding(start = 16.dp, end = 20.dp),
            color = colorResource(R.color.colorSubtitle),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Same layout as the OSD header, without the third label.
 */
@Composable
private fun STManifestQtyNoOsdHeader(
    shipmentNbrText: String,
    qtyText: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 0.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = shipmentNbrText,
            modifier = Modifier
                .weight(1f)
                .padding(start = 32.dp, end = 8.dp),
            color = colorResource(R.color.colorSubtitle),
            style = MaterialTheme.typography.bodySmall
        )

        Text(
            text = qtyText,
            modifier = Modifier.padding(start = 16.dp, end = 50.dp),
            color = colorResource(R.color.colorSubtitle),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Row for OSD mode: shipment number, displayed quantity with load type, and a switch that reports
 * (index, checked) upward.
 */
@Composable
internal fun STManifestQtyWithOsdCard(
    entity: STShipmentEntity,
    onOsdSwitchCheckChanged: (Int, Boolean) -> Unit,
    index: Int
) {
    // Remembered per row position and then overwritten on every recomposition, so the switch
    // follows whether the entity has an OSD. A tap writes the new position at once and calls the
    // callback, and the next recomposition sets it back to entity.osd != null.
    val isCheckedState = remember { mutableStateOf(false) }
    isCheckedState.value = entity.osd != null

    // A reported OSD overrides the manifest quantity
    val qty = if (entity.osd != null) {
        // osd is a var, since the preview assigns it, so Kotlin cannot smart-cast it after the
        // null check and the safe call stays.
        entity.osd?.qty
    } else {
        entity.qty
    }

    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp, top = 0.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = entity.shipmentNbr,
                        modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                }

                Column(
                    modifier = Modifier.padding(end = 16.dp)
                ) {
                    // Example: qty "3" and loadType "CTN" with an OSD whose qty is "2" shows "2
                    // CTN" with the switch on; with no OSD the same entity shows "3 CTN" with the
                    // switch off.
                    Text(
                        text = "$qty ${entity.loadType}",
                        modifier = Modifier.padding(start = 16.dp, end = 0.dp),
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                Column {
                    // Checked state comes from the remembered value, not directly from the entity,
                    // so the tap is reflected before the callback's effect comes back through the
                    // list.
                    Switch(
                        checked = isCheckedState.value,
                        onCheckedChange = { isChecked ->
                            isCheckedState.value = isChecked
                            onOsdSwitchCheckChanged(index, isChecked)
                        },
                        modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                        colors = SwitchDefaults.colors(
                            checkedTrackColor = colorResource(R.color.colorAccent)
                        )
                    )
                }
            }
        }
    }
}

/**
 * Row for non-OSD mode: it always shows entity.qty, ignoring any OSD, and offers an edit icon
 * instead of a switch.
 */
@Composable
internal fun STManifestQtyNoOsdCard(
    entity: STShipmentEntity,
    onUpdateQtyTapped: (Int) -> Unit,
    index: Int
) {
    val qty = entity.qty

    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp, top = 0.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = entity.shipmentNbr,
                        modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                }

                Column(
                    modifier = Modifier.padding(end = 16.dp)
                ) {
                    Text(
                        text = "$qty ${entity.loadType}",
                        modifier = Modifier.padding(start = 16.dp, end = 0.dp),
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                // Only the icon column is clickable, not the whole card; it reports the row index,
                // which the screen passes to the view model's update handler.
                Column(
                    modifier = Modifier.clickable { onUpdateQtyTapped(index) }
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Edit,
                        contentDescription = "Update",
                        modifier = Modifier
                            .padding(end = 16.dp, start = 0.dp)
                            .size(20.dp),
                        tint = colorResource(R.color.colorAccent)
                    )
                }
            }
        }
    }
}

/**
 * Two preview annotations render the list twice, once without a background and once with one.
 */
@Preview
@Preview(showBackground = true)
@Composable
fun STStepManifestQtyContentPreview() {
    // Preview entity whose osd is set just below; the constructor takes positional values whose
    // meanings are defined by STShipmentEntity.
    val shipmentOsdItem = STShipmentEntity(
        "1",
        "13201115",
        "3",
        "CTN",
        STShipmentAddress(
            zip = "89109",
            state = "NV",
            city = "Las Vegas",
            address = "100 Sample Road",
            name = "Alex Sample"
        )
    )
    // With osdEnabled false below, every row uses the no-OSD card, which shows entity.qty, so this
    // OSD quantity does not appear. Setting osdEnabled to true would show "2 CTN" for this row
    // with its switch on.
    shipmentOsdItem.osd = STShipmentOsd(
        qty = "2"
    )
    MdcTheme {
        STStepManifestQtyContent(
            instruction = "Please inspect each shipment and toggle the OSD button for each shipment that has overage, shortage, or damage.",
            shipmentNbrText = "Shipment #",
            qtyText = "Qty",
            osdText = "OSD",
            osdEnabled = false,
            items = listOf(
                STShipmentEntity(
                    "1",
                    "13201114",
                    "10",
                    "CTN",
                    STShipmentAddress(
                        zip = "89109",
                        state = "NV",
                        city = "Las Vegas",
                        address = "100 Sample Road",
                        name = "Alex Sample"
                    )
                ),
                shipmentOsdItem,
                STShipmentEntity(
                    "1",
                    "13201115",
                    "3",
                    "CTN",
                    STShipmentAddress(
                        zip = "89109",
                        state = "NV",
                        city = "Las Vegas",
                        address = "100 Sample Road",
                        name = "Alex Sample"
                    )
                ),
                STShipmentEntity(
                    "1",
                    "13201116",
                    "100",
                    "Pallet",
                    STShipmentAddress(
                        zip = "89109",
                        state = "NV",
                        city = "Las Vegas",
                        address = "100 Sample Road",
                        name = "Alex Sample"
                    )
                )
            ),
            onOsdSwitchCheckChanged = { _, _ -> },
            onUpdateQtyTapped = {}
        )
    }
}
