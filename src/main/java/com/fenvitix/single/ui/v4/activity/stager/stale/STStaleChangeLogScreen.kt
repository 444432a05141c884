/*
 * Renders a full-screen list of materials and the quantities to stage, fed by a view model, with a
 * close bar on top and a submit button at the bottom. The screen composable reads the view model's
 * texts and its observed material list, then hands plain values and click callbacks to a stateless
 * content composable. The content composable stacks the app bar, the instruction text, a scrolling
 * list of material cards and the bottom button. Each card shows an optional project number, the
 * SKU, the name and a large quantity. A preview renders the content with sample data.
 */
package com.fenvitix.single.ui.v4.activity.stager.stale

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STCloseButtonAppBar
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText

@Composable
fun STStaleChangeLogScreen(viewModel: STStaleChangeLogViewModel) {
    // observeAsState yields null until the LiveData has a value, so the materials argument below
    // falls back to an empty list; each later emission recomposes the screen.
    val liveData = viewModel.liveData.observeAsState()
    // The three texts are read again on each recomposition and are not observed, so a change to
    // them shows only when the list recomposes the screen.
    val titleText = viewModel.getTitleText()
    val instructionText = viewModel.getInstructionText()
    val submitButtonTitle = viewModel.getSubmitButtonTitle()

    STStaleChangeLogContent(
        title = titleText,
        instruction = instructionText,
        materials = liveData.value ?: emptyList(),
        submitButtonTitle = submitButtonTitle,
        onCloseButtonClicked = { viewModel.oCloseButtonClicked() },
        onSubmitButtonClicked = { viewModel.onSubmitButtonClicked() }
    )
}

/**
 * Takes only plain values and callbacks, so the preview can draw it without a view model.
 */
@Composable
fun STStaleChangeLogContent(
    title: String,
    instruction: String,
    materials: List<STMaterialInfo>,
    submitButtonTitle: String,
    onCloseButtonClicked: () -> Unit,
    onSubmitButtonClicked: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = R.color.appBackground)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            STCloseButtonAppBar(
                title = title,
                onCloseClicked = { onCloseButtonClicked() })

            STInstructionText(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                text = instruction
            )

            // weight(1f) gives the list whatever height is left after the app bar, instruction and
            // button, so the button stays pinned at the bottom while the list scrolls;
            // reverseLayout false keeps the first material at the top.
            LazyColumn(reverseLayout = false, modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
                // Items are created by index count with no keys, so each card is identified by its
                // position in the list.
                items(materials.size) {
                    STStaleMaterialCard(material = materials[it])
                }
            }

            STBottomButton(title = submitButtonTitle) {
                onSubmitButtonClicked()
            }
        }
    }
}

@Composable
fun STStaleMaterialCard(
    material: STMaterialInfo,
) {
    // Horizontal padding insets each card from the screen edges, and the bottom padding spaces
    // consecutive cards 12 dp apart.
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 12.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the text column fill the row, leaving the quantity text only its own
            // width at the right edge.
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
                // The project number line is left out when the value is null or empty, so the
                // elvis fallback inside never applies.
                if (!material.projectNumber.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier.padding(bottom = 4.dp),
                        text = material.projectNumber ?: "",
                        color = colorResource(id = R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // A null SKU shows the placeholder text, while an empty string shows as a blank
                // line.
                Text(
                    modifier = Modifier.padding(bottom = 1.dp),
                    text = material.skuNbr ?: "No SKU #",
                    color = colorResource(id = R.color.entryTextColor),
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    modifier = Modifier.padding(bottom = 2.dp),
                    text = material.name ?: "No description",
                    color = colorResource(id = R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // A null quantity is shown as 0; for example, qtyReadyForStage = 3 displays "3" in
            // bold at 32 sp.
            Text(
                modifier = Modifier.padding(bottom = 1.dp),
                text = "${material.qtyReadyForStage ?: 0}",
                color = colorResource(id = R.color.entryTextColor),
                style = MaterialTheme.typography.titleLarge.copy(
                    fontWeight = FontWeight.Bold,
                    fontSize = 32.sp
                )
            )
        }
    }
}

@Preview
@Composable
fun STStaleChangeLogContentPreview() {
    // MdcTheme builds the Compose theme from the view-based Material theme, so the preview uses
    // the same colours and type as the app.
    MdcTheme {
        STStaleChangeLogContent(
            title = "Stale change log",
            instruction = "We have detected a change in your bill of materials (BOM). You're required to stage the following quantities to comply with the changes.",
            materials = listOf(
                STMaterialInfo(
                    qtyReadyForStage = 3,
                    skuNbr = "BRK-6065-N4-1X8",
                    name = "6065 N4-1x8 HVAC Duct Insulation"
                ),
                STMaterialInfo(
                    qtyReadyForStage = 2,
                    skuNbr = "BRK-F350EXT",
                    name = "ADJUSTABLE CEILING DAMPE..."
                ),
                STMaterialInfo(
                    qtyReadyForStage = 1,
                    skuNbr = "BRK-F366-5X12GL",
                    name = "5X12 EXT LOW THROAT FL..."
                ),
                STMaterialInfo(
                    qtyReadyForStage = 3,
                    skuNbr = "BRK-F366-5X12GL",
                    name = "5X12 EXTERIOR LOW THROAT FLASH&SCREE..."
                )
            ),
            submitButtonTitle = "Submit",
            onCloseButtonClicked = {},
            onSubmitButtonClicked = {}
        )
    }
}
