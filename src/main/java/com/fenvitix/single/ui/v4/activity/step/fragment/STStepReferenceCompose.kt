/*
 * Draws the reference step of the step pager with Jetpack Compose. StepReferenceContent observes
 * the shared view model's reference LiveData and lays out an optional instruction text above a
 * lazy list. StepReferenceItem renders each list entry by its runtime type: a reference row with
 * key, value and delete icon, an empty-list card, or a centred add button labelled by a plain
 * string. Tap handlers for each row are built from the view model, and none of these composables
 * keeps state of its own. ShowRemoveReferenceAlert draws a confirmation dialog that passes the
 * reference back through its callback.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.model.v4.step.item.STStepReferenceEmptyItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel

private const val TAG = "STStepReferenceCompose"

@Composable
fun StepReferenceContent(
    viewModel: STStepSharedViewModel
) {
    // observeAsState recomposes this content whenever the LiveData emits, and its value is null
    // until the LiveData holds a value.
    val referenceLiveState = viewModel.referencesLiveData.observeAsState()

    Column(
        Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
    ) {
        // A null or empty instruction shows no instruction text at all.
        viewModel.stepReferenceInstruction()?.takeIf { it != "" }?.let {
            // A list that has not arrived yet counts as -1, not 0, so only an observed empty list
            // takes the first branch.
            val referenceLiveStateSize = referenceLiveState.value?.size ?: -1
            // Bottom padding only separates the text from rows below it. An empty list gets none,
            // while a missing list (-1) or a list of 3 gets 8dp.
            if (referenceLiveStateSize == 0) {
                STInstructionText(
                    text = it
                )
            } else {
                STInstructionText(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = it
                )

            }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // Entries can be references, the empty-list card or the add-button title, so the list
            // is typed as Any and each entry goes to StepReferenceItem by type.
            val references = referenceLiveState.value as List<Any>
            items(references) {
                StepReferenceItem(
                    reference = it,
                    viewModel = viewModel
                )
            }
        }
    }
}

@Composable
fun ShowRemoveReferenceAlert(
    reference: STShipmentReference,
    title: String,
    message: String,
    positiveButtonText: String,
    negativeButtonText: String,
    onRemoveButtonTapped: (reference: STShipmentReference) -> Unit
) {
    // The dialog shows for as long as this composable is in the composition, so the caller
    // controls visibility by whether it calls this at all.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(
                onClick = {
                    onRemoveButtonTapped(reference)
                }
            ) {
                Text(text = positiveButtonText)
            }
        },
        dismissButton = {
            TextButton(
                onClick = {

                }
            ) {
                Text(text = negativeButtonText)
            }
        },
        title = { Text(text = title) },
        text = { Text(text = message) }
    )
}

@Composable
fun ReferenceItem(
    ref: STShipmentReference,
    onReferenceTapped: (reference: STShipmentReference) -> Unit,
    onReferenceDeleteIconTapped: (reference: STShipmentReference) -> Unit
) {
    // The whole card reports taps through onReferenceTapped, while the delete icon below has its
    // own click target.
    STEntryCard(
        modifier = Modifier
            .padding(top = 0.dp, bottom = 8.dp)
            .clickable { onReferenceTapped(ref) }
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the text column take all width left over, which keeps the delete
            // icon at the row's end even with long values.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                // A missing key or value shows a fixed placeholder, so the row never has an empty
                // line.
                Text(
                    text = ref.k ?: "No Key",
                    color = colorResource(R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = ref.v ?: "No Value",
                    color = colorResource(R.color.entryTextColor),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Icon(
                Icons.Filled.Delete,
                contentDescription = "Delete",
                modifier = Modifier
                    .padding(start = 16.dp, end = 0.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // The icon's own clickable takes the tap, so pressing it calls the delete
                        // callback and not the card's tap callback.
                        onReferenceDeleteIconTapped(ref)
                    },
                tint = colorResource(R.color.st_red)
            )
        }
    }
}

@Composable
fun ReferenceEmptyItem(
    empty: STStepReferenceEmptyItem,
    onEmptyItemTapped: () -> Unit
) {
    // The larger bottom padding (16dp against 8dp on reference rows) sets this card apart from
    // what follows it.
    STEntryCard(
        modifier = Modifier
            .padding(top = 0.dp, bottom = 16.dp)
            .clickable(onClick = onEmptyItemTapped)
    ) {
        Column(
            Modifier
                .padding(16.dp)
        ) {
            Text(
                text = empty.title,
                color = colorResource(R.color.entryTextColor),
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = empty.subtitle,
                modifier = Modifier.padding(top = 8.dp),
                color = colorResource(R.color.entrySecondaryTextColor),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun ReferenceAddItem(
    text: String,
    onAddButtonTapped: () -> Unit
) {
    Row (
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The transparent container leaves only the accent-coloured text visible, so the button
        // reads as a text link.
        Button(
            onClick = onAddButtonTapped,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.transparent)
            )
        ) {
            Text(
                text = text,
                color = colorResource(R.color.colorAccent),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ReferenceItemPreview() {
    MdcTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun ReferenceEmptyItemPreview() {
    MdcTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun ReferenceAddItemPreview() {
    MdcTheme {
    }
}

/**
 * One row of the reference step: a reference, the empty-list card, or the add button (its title).
 */
@Composable
fun StepReferenceItem(reference: Any, viewModel: STStepSharedViewModel) {
    // The when has no else branch, so an entry of any other type renders nothing and takes no
    // space in the list.
    when (reference) {
        is STShipmentReference -> ReferenceItem(
            reference,
            AddReferenceTapAction(viewModel, reference),
            DeleteReferenceTapAction(viewModel, reference)
        )
        is STStepReferenceEmptyItem -> ReferenceEmptyItem(reference, AddReferenceButtonAction(viewModel))
        is String -> ReferenceAddItem(reference, AddReferenceButtonAction(viewModel))
    }
}
