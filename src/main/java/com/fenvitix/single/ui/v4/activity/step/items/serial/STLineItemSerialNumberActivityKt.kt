/*
 * Renders a serial-number step. A screen composable reads the view model's list and texts and
 * passes them, along with click callbacks, to a stateless layout. The layout stacks an app bar, an
 * instruction box, a weighted scrolling list of entry cards and a bottom button. Each card passes
 * its own item to the selection callback. The whLoader flag changes only the trailing icon, its
 * content description and its tint, and two previews render the layout with the flag set and with
 * it cleared.
 */
package com.fenvitix.single.ui.v4.activity.step.items.serial

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STCloseHelpButtonAppBar
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText

@Composable
fun SerialNumberScreen(viewModel: STLineItemSerialNumberViewModel) {
    // observeAsState is given no initial value, so it yields null until the LiveData emits; the
    // call below falls back to an empty list, so the list first renders no cards.
    val state = viewModel.liveData.observeAsState()

    // The title, instruction, button text and loader flag are read from plain getters each time
    // this function recomposes; of all the inputs, only the list is observed here.
    SerialNumberContent(
        title = viewModel.getTitleText(),
        instruction = viewModel.getInstructionText(),
        bottomButtonTitle = viewModel.getSaveButtonText(),
        whLoader = viewModel.getWhLoder(),
        items = state.value ?: listOf(),
        onSnSelected = { viewModel.onSerialNumberClicked(it) },
        onCloseClicked = { viewModel.onBackButtonClicked() },
        onHelpClicked = { viewModel.onHelpButtonClicked() },
        onBottomButtonClicked = { viewModel.onSaveButtonClicked() }
    )
}

/**
 * Takes every value and callback as a parameter and holds no state, so the previews can drive it
 * with fixed data.
 */
@Composable
fun SerialNumberContent(
    title: String,
    instruction: String,
    bottomButtonTitle: String,
    whLoader: Boolean,
    items: List<STStepSerialNumberItem>,
    onSnSelected: (STStepSerialNumberItem) -> Unit,
    onCloseClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    onBottomButtonClicked: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        STCloseHelpButtonAppBar(
            title = title,
            onCloseClicked = onCloseClicked,
            onHelpClicked = onHelpClicked
        )
        Column {
            Box(
                modifier = Modifier.background(colorResource(R.color.appBackground)),
                contentAlignment = Alignment.TopStart
            ){
                STInstructionText(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
                    text = instruction
                )
            }
            // weight(1f) gives the list whatever height is left after the instruction box and the
            // button, which keeps the button at the bottom however many cards there are.
            Column(modifier = Modifier.weight(1f)) {
                SerialNumberList(
                    onSnSelected = onSnSelected,
                    items = items,
                    whLoader = whLoader
                )
            }
            STBottomButton(
                title = bottomButtonTitle,
                onClick = onBottomButtonClicked
            )
        }
    }

}

@Composable
fun SerialNumberList(
    whLoader: Boolean,
    items: List<STStepSerialNumberItem>,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onSnSelected: (STStepSerialNumberItem) -> Unit,
) {
    // The Surface paints the app background behind the list. The LazyColumn's own padding sits
    // outside the scrolling area, while contentPadding, which defaults to zero, lets a caller add
    // space inside it.
    Surface(modifier = Modifier.fillMaxSize(), color = colorResource(id = R.color.appBackground)) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 12.dp, horizontal = 16.dp),
            contentPadding = contentPadding
        ) {
            // Items are fetched by index, and each card captures its own item, so a click on the
            // second card passes items[1] to onSnSelected.
            items(items.size) {
                val item = items[it]
                STEntryCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 0.dp, bottom = 12.dp)
                        .clickable { onSnSelected(item) }
                ){
                    Row(verticalAlignment =  Alignment.CenterVertically) {
                        // The card shows snText, but its colour is chosen from sn; a null and an
                        // empty string both count as not entered.
                        Text(
                            text = item.snText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                                .weight(1f)
                            ,
                            // Secondary color while no serial number has been entered
                            color = colorResource(id = if(item.sn != null && item.sn != "") R.color.entryTextColor else R.color.entrySecondaryTextColor),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // When whLoader is true, the card shows a chevron labelled Select in the
                        // secondary colour; when it is false, it shows a pencil labelled Edit in
                        // the accent colour.
                        Icon(
                            imageVector = if(whLoader) Icons.Rounded.ChevronRight else Icons.Rounded.Edit,
                            contentDescription = if(whLoader) "Select" else "Edit",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .align(Alignment.CenterVertically),
                            tint = colorResource(id = if(whLoader) R.color.entrySecondaryTextColor else R.color.colorAccent)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with the loader flag set, so both sample items, with ids 0 and 1, show chevrons; neither
 * has a serial number, so both texts use the secondary colour.
 */
@Composable
fun WHLoaderSerialNumberContentPreview() {
    MdcTheme {
        SerialNumberContent(
            "title",
            "Please select a sensor to fill it's SN",
            "Save",
            true,
            listOf(STStepSerialNumberItem(0, "GFL"), STStepSerialNumberItem(1, "LVL")),
            {}, {}, {}, {}
        )
    }

}

/**
 * Same two sample items with the loader flag cleared, so each card shows the accent-coloured edit
 * icon instead.
 */
@Composable
fun WHReceiveSerialNumberContentPreview() {
    MdcTheme {
        SerialNumberContent(
            "title",
            "Please select a sensor to enter it's SN",
            "Save",
            false,
            listOf(STStepSerialNumberItem(0, "GFL"), STStepSerialNumberItem(1, "LVL")),
            {}, {}, {}, {}
        )
    }

}
