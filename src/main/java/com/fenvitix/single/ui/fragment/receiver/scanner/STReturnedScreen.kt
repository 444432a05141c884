/*
 * Compose UI for the returned-trailer step of the receiver scanner. STReturnedScreen observes two
 * LiveData values from the view model, replaces nulls with empty defaults and passes plain values
 * and callbacks down to STReturnedContent. STReturnedContent keeps the typed trailer number as
 * local state and shows either a "no trailer" message or the trailer card, depending on whether
 * the observed trailer has a trailer number. The card shows the shipment count and a
 * reference-number field with a scan button. User actions travel back up as callbacks to the view
 * model, and the screen changes only when the observed LiveData emit new values.
 */
package com.fenvitix.single.ui.fragment.receiver.scanner

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowCircleRight
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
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
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailerShipment
import com.fenvitix.single.ui.fragment.receiver.returned.STReturnedTrailerShipmentCard
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.transparentWithFocusIndicatorColors

@Composable
fun STReturnedScreen(viewModel: STReceiverScannerViewModel) {
    // observeAsState is called without an initial value, so both values are null until the
    // LiveData first emits; the call below replaces null with defaults.
    val scannedReferenceNbrLiveData by viewModel.scannedRefNbrLiveData.observeAsState()
    val scannedTrailerInfoLiveData by viewModel.trailerInfoLiveData.observeAsState()
    // Instruction and placeholder are read from the view model on each recomposition rather than
    // observed, so a change in them alone does not trigger a redraw.
    val instruction = viewModel.getReturnedInstruction()
    val placeholder = viewModel.getTrailerNbrPlaceholder()
    val context = LocalContext.current

    // A null reference number becomes "", so the reference field starts empty; a null trailer
    // becomes STReturnedTrailer.empty() and is then handled like any other trailer value.
    STReturnedContent(instruction,
        placeholder,
        scannedTrailerInfoLiveData ?: STReturnedTrailer.empty(),
        scannedReferenceNbrLiveData ?: "",
        { viewModel.onTrailerNumberSubmitted(it) },
        viewModel::onTrailerNumberClicked,
        {
            // Only an empty string is rejected here, so onReferenceNbrSubmitted never receives ""
            // from this screen; a value such as "  " is not empty and still goes through.
            if (it.isEmpty()) {
                Toast.makeText(context,
                    viewModel.getNoRefNbrToastText(),
                    Toast.LENGTH_SHORT).show()
            } else {
                // This lambda is the only place on the screen where a submitted reference number
                // reaches the view model.
                viewModel.onReferenceNbrSubmitted(it)
            }
        },
        { viewModel.onScanBarcodeButtonClicked() }
    )
}


/**
 * Takes only plain values and lambdas, so it has no dependency on the view model; the typed
 * trailer number is its only state.
 */
@Composable
internal fun STReturnedContent(instruction: String,
                      placeholder: String,
                      scannedTrailerInfo: STReturnedTrailer,
                      scannedReferenceNbr: String,
                      onTrailerNbrSubmitted: (String) -> Unit,
                      onTrailerNbrClicked: () -> Unit,
                      onReferenceNbrSubmitted: (String) -> Unit,
                      onScanBarcodeButtonClicked: () -> Unit) {
    // The controller can be null when no software keyboard is available, which is why each hide
    // call below uses ?.
    val keyboardController = LocalSoftwareKeyboardController.current
    //Stateful Variable
    var trailerNbr by remember { mutableStateOf("") }
    // The outer Column only fills the width; its height limit is what the weighted message column
    // below divides up.
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxWidth()) {

        //--------------------------------------------
        //Header
        //--------------------------------------------
        STInstructionText(text = instruction,
            color = colorResource(R.color.colorText))

        //--------------------------------------------
        //Trailer Numnber
        //--------------------------------------------

        STTextField(value = trailerNbr,
            onValueChange = { trailerNbr = it },
            placeholder = {
                Text(text = placeholder, style = MaterialTheme.typography.bodyMedium,
                    color = colorResource(R.color.colorSubtitle))
            },
            trailingIcon = {
                Icon(imageVector = Icons.Rounded.ArrowCircleRight,
                    contentDescription = "Enter trailer number",
                    tint = colorResource(R.color.colorAccent),
                    modifier = Modifier
                        .clickable {
                            // The trailer number is submitted only by tapping this icon, with no
                            // empty check; the IME Done action below only hides the keyboard and
                            // does not submit.
                            onTrailerNbrSubmitted(trailerNbr)
                            // Hiding comes after submitting, so the callback runs even if no
                            // keyboard controller exists.
                            keyboardController?.hide()
                        }
                        .size(36.dp))
            },
            singleLine = true,
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = colorResource(R.color.colorText)),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            modifier = Modifier.fillMaxWidth(),
            cursorBrush = SolidColor(colorResource(R.color.colorText)),
            colors = TextFieldDefaults.transparentWithFocusIndicatorColors(),
            contentPadding = OutlinedTextFieldDefaults.contentPadding(start = 0.dp, top = 0.dp,
                end = 0.dp, bottom = 0.dp))

        //--------------------------------------------
        //If new Trailer Nbr is not submitted
        //--------------------------------------------
        if (scannedTrailerInfo.trailerNumber.isEmpty()) {
            // weight(1f) gives this column the height that remains in the outer Column after the
            // header and field, so the message is centred in that space.
            Column(modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {

                // This branch depends only on trailerNumber being empty; it does not check
                // trailer.isEmpty().
                Text(text = "No trailer information available",
                    style = MaterialTheme.typography.bodyLarge,
                    color = colorResource(R.color.colorSubtitle),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth())
            }
        }

        //--------------------------------------------
        //If new Trailer Nbr is submitted
        //--------------------------------------------
        else {
            // Reached whenever the observed trailer has a non-empty trailer number; each callback
            // is passed straight through to the caller's lambdas.
            STReturnedTrailerContent(scannedTrailerInfo,
                scannedReferenceNbr,
                onTrailerNbrClicked,
                onReferenceNbrSubmitted = {
                    onReferenceNbrSubmitted(it)
                },
                onScanBarcodeButtonClicked = { onScanBarcodeButtonClicked() })
        }
    }
}


/**
 * Draws the trailer summary row, a divider and the add-shipment field inside a card with a fixed
 * height of 324dp.
 */
@Composable
fun STReturnedTrailerContent(trailer: STReturnedTrailer, refNbr: String,
                             onTrailerNbrClicked: () -> Unit,
                             onReferenceNbrSubmitted: (String) -> Unit,
                             onScanBarcodeButtonClicked: () -> Unit) {
    //Data Variables
    val shipmentCount = if (trailer.shipments.isEmpty()) "No shipment"
    else {
        "${trailer.shipments.size}"
    }

    //UI Variables
    STEntryCard(modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(324.dp)) {
        // Children are stacked from the top: summary row, divider, then the entry field.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()) {
            // The row is clickable only in effect: with an empty trailer the click is ignored.
            // Example: a non-empty trailer gets end padding 2dp plus the 30dp chevron; an empty
            // one gets 16dp and no chevron, so the text keeps the same right edge either way.
            Row(modifier = Modifier.fillMaxWidth()
                .clickable {
                    // Uses trailer.isEmpty(), which is a different test from the trailerNumber
                    // check that decided to show this card.
                    if (!trailer.isEmpty()) {
                        onTrailerNbrClicked()
                    }
                }
                .padding(start = 16.dp,
                    top = 16.dp,
                    end = if (trailer.isEmpty()) 16.dp else 2.dp,
                    bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {
                // Left column: label above the trailer number.
                Column(verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start, modifier = Modifier) {
                    Text(text = "Trailer Number",
                        color = colorResource(R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(bottom = 2.dp))
                    // Shows trailerNumber exactly as received; it is never blank here because the
                    // caller only shows this card when trailerNumber is non-empty.
                    Text(text = trailer.trailerNumber,
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.titleMedium)
                }

                // The weighted spacer takes all free width, pushing the count column and chevron
                // to the right edge.
                Spacer(Modifier.weight(1f))
                // Right column, aligned to the end so the label and count line up on the right.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End,
                    modifier = Modifier) {
                    // The label is shown even when the count text reads "No shipment".
                    Text(text = "# Of Shipment",
                        color = colorResource(R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Normal),
                        textAlign = TextAlign.Right, modifier = Modifier.padding(bottom = 2.dp))

                    // Example: 0 shipments gives "No shipment", 3 shipments gives "3".
                    Text(text = shipmentCount, color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Right)
                }

                // Same condition as the row's click handler, so the chevron is drawn only when a
                // tap actually does something.
                if (!trailer.isEmpty()) {
                    // The chevron is the only item after the spacer besides the count column, so
                    // its 30dp width is the reason the row's end padding shrinks.
                    Icon(imageVector = Icons.Rounded.ChevronRight,
                        contentDescription = "Enter trailer number",
                        tint = colorResource(R.color.gray_dark_70),
                        modifier = Modifier.size(30.dp))
                }
            }

            //Divider
            STReturnedDivider(Modifier
                .padding(top = 0.dp))

            //Field
            STReturnedAddShipmentField(refNbr = refNbr,
                onReferenceNbrSubmitted = {
                    onReferenceNbrSubmitted(it)
                },
                onScanBarcodeButtonClicked = { onScanBarcodeButtonClicked() })
        }
    }
}

/**
 * Lays out one STShipmentItemRow per shipment; each row gets an empty onClick, so tapping a
 * shipment does nothing.
 */
@Composable
fun STReturnedTrailerShipmentList(shipments: List<STReturnedTrailerShipment>) {

    // LazyColumn composes only the rows that are on screen.
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // No key is given, so rows are identified by position in the list.
        items(shipments) { shipment ->
            STShipmentItemRow(shipment, onClick = {})
        }
    }
}

/**
 * Horizontal divider in the entry divider colour.
 */
@Composable
fun STReturnedDivider(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first and the 1dp height is added after it.
    HorizontalDivider(color = colorResource(R.color.entryDividerColor),
        modifier = modifier.height(1.dp))
}


@Composable
fun STReturnedAddShipmentField(refNbr: String, onReferenceNbrSubmitted: (String) -> Unit,
                               onScanBarcodeButtonClicked: () -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The field starts from refNbr, and each new value of refNbr replaces what is in the field
    // while this composable stays in composition.
    var referenceNbr by remember(refNbr) { mutableStateOf(refNbr) }
    // Horizontal padding is 16dp so the field lines up with the summary row's start padding.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 10.dp, end = 16.dp)) {
        //--------------------------------------
        // Header
        //--------------------------------------
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()) {
            // The two literals are joined into one sentence.
            Text(text = "Add shipment to the trailer by entering shipment reference #" + " in the field below.",
                style = MaterialTheme.typography.bodyMedium,
                color = colorResource(R.color.entryTextColor),
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp))
        }

        //--------------------------------------
        // Shipment Reference Nbr Field
        //--------------------------------------
        STTextField(value = referenceNbr,
            onValueChange = { referenceNbr = it },
            placeholder = {
                Text(text = STInputHint.REFERENCE.getHint(),
                    style = MaterialTheme.typography.bodyMedium,
                    color = colorResource(R.color.colorSubtitle))
            },
            trailingIcon = {
                Icon(imageVector = Icons.Rounded.ArrowCircleRight,
                    contentDescription = "Enter trailer number",
                    tint = colorResource(R.color.colorAccent),
                    modifier = Modifier
                        .clickable {
                            // Submits the field text exactly as typed; the empty check lives in
                            // the screen-level lambda, and the field is not cleared afterwards.
                            onReferenceNbrSubmitted(referenceNbr)
                            // Hides the keyboard after submitting, the same order as the trailer
                            // field.
                            keyboardController?.hide()
                        }
                        .size(36.dp))
            },
            singleLine = true,
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = colorResource(R.color.entryTextColor)),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            modifier = Modifier.fillMaxWidth(),
            cursorBrush = SolidColor(colorResource(R.color.entryTextColor)),
            colors = TextFieldDefaults.transparentWithFocusIndicatorColors(),
            contentPadding = OutlinedTextFieldDefaults.contentPadding(start = 0.dp, top = 0.dp,
                end = 0.dp, bottom = 0.dp))

        //--------------------------------------
        // OR
        //--------------------------------------
        Text(text = "OR",
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center, color = colorResource(R.color.entryTextColor),
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp,
                bottom = 20.dp))

        //--------------------------------------
        // SCAN BARCODE BUTTON
        //--------------------------------------
        Button(onClick = onScanBarcodeButtonClicked,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.colorAccent),
                contentColor = colorResource(R.color.white))) {
            // The Row spans the button width so the label is centred.
            Row(modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center) {
                // Label colour is set here as well as through contentColor on the button.
                Text(text = "Scan Barcode",
                    style = MaterialTheme.typography.labelMedium,
                    color = colorResource(R.color.white))
            }
        }
    }
}


/**
 * Preview entry point with a white background.
 */
@Preview(showBackground = true, backgroundColor = 0XFFFFFFFF)
@Composable
fun STReturnedContentPreview() {
    // MdcTheme builds the Compose MaterialTheme from the Material Components theme of the current
    // context.
    MdcTheme {
    }
}

/**
 * Hints of the returned-shipment entry fields.
 */
enum class STInputHint(private val hint: String) {
    /**
     * Used as the placeholder text of the reference-number field.
     */
    REFERENCE("Enter reference number");

    /**
     * Gives read access to the private hint text.
     */
    fun getHint(): String = hint
}

/**
 * One shipment of a returned trailer, drawn as its shipment card.
 */
@Composable
fun STShipmentItemRow(shipment: STReturnedTrailerShipment, onClick: () -> Unit) {
    // Wraps onClick in a new lambda and passes it as the card's trailing click handler.
    STReturnedTrailerShipmentCard(shipment) { onClick() }
}
